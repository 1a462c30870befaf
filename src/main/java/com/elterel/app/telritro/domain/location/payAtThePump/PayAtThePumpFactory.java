package com.elterel.app.telritro.domain.location.payAtThePump;

import com.elterel.app.telritro.data.location.payAtThePump.PayAtThePumpRepository;
import com.elterel.app.telritro.domain.account.FuelGradeProvider;
import com.elterel.app.telritro.domain.location.LocationService;

import gl.d_2;

import nm.a_2;

/**
 * Builds a PayAtThePumpInteractorImpl from three held a_2 values and keeps no other state.
 */
public final class PayAtThePumpFactory implements d_2<PayAtThePumpInteractorImpl> {
  private final a_2<PayAtThePumpRepository> pumpRepositoryProvider;

  private final a_2<LocationService> deviceLocationInteractorProvider;

  private final a_2<FuelGradeProvider> fuelGradeInteractorProvider;

  public PayAtThePumpFactory(a_2<PayAtThePumpRepository> pumpRepositoryProvider,
      a_2<LocationService> deviceLocationInteractorProvider,
      a_2<FuelGradeProvider> fuelGradeInteractorProvider) {
    // Fields are stored without checks, so a null argument shows up as a NullPointerException only
    // when get() runs.
    this.pumpRepositoryProvider = pumpRepositoryProvider;
    this.deviceLocationInteractorProvider = deviceLocationInteractorProvider;
    this.fuelGradeInteractorProvider = fuelGradeInteractorProvider;
  }

  /**
   * Asks each a_2 on every call, left to right in field order, and always returns a new
   * interactor.
   */
  @Override
  public PayAtThePumpInteractorImpl get() {
    return newInstance(pumpRepositoryProvider.get(), deviceLocationInteractorProvider.get(), fuelGradeInteractorProvider.get());
  }

  public static PayAtThePumpFactory create(a_2<PayAtThePumpRepository> pumpRepositoryProvider,
      a_2<LocationService> deviceLocationInteractorProvider,
      a_2<FuelGradeProvider> fuelGradeInteractorProvider) {
    return new PayAtThePumpFactory(pumpRepositoryProvider, deviceLocationInteractorProvider, fuelGradeInteractorProvider);
  }

  public static PayAtThePumpInteractorImpl newInstance(PayAtThePumpRepository pumpRepository,
      LocationService deviceLocationInteractor, FuelGradeProvider fuelGradeInteractor) {
    return new PayAtThePumpInteractorImpl(pumpRepository, deviceLocationInteractor, fuelGradeInteractor);
  }
}
