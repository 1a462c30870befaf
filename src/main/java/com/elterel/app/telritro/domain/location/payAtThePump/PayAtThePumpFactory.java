/*
 * Supplies new PayAtThePumpInteractorImpl objects through Dagger's Factory interface. get() pulls
 * a repository, a LocationService and a FuelGradeProvider from the stored Provider values and
 * hands them to newInstance, which calls the constructor with them in that same order. create()
 * and the public constructor only store the three Provider values. Nothing is checked or cached.
 */
package com.elterel.app.telritro.domain.location.payAtThePump;

import com.elterel.app.telritro.data.location.payAtThePump.PayAtThePumpRepository;
import com.elterel.app.telritro.domain.account.FuelGradeProvider;
import com.elterel.app.telritro.domain.location.LocationService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PayAtThePumpInteractorImpl from three held Provider values and keeps no other state.
 */
public final class PayAtThePumpFactory implements Factory<PayAtThePumpInteractorImpl> {
  private final Provider<PayAtThePumpRepository> pumpRepositoryProvider;

  /**
   * Named for a location interactor but typed LocationService; whatever it returns becomes the
   * second constructor argument.
   */
  private final Provider<LocationService> deviceLocationInteractorProvider;

  private final Provider<FuelGradeProvider> fuelGradeInteractorProvider;

  public PayAtThePumpFactory(Provider<PayAtThePumpRepository> pumpRepositoryProvider,
      Provider<LocationService> deviceLocationInteractorProvider,
      Provider<FuelGradeProvider> fuelGradeInteractorProvider) {
    this.pumpRepositoryProvider = pumpRepositoryProvider;
    this.deviceLocationInteractorProvider = deviceLocationInteractorProvider;
    this.fuelGradeInteractorProvider = fuelGradeInteractorProvider;
  }

  /**
   * Asks each Provider on every call, left to right in field order, and always returns a new
   * interactor.
   */
  @Override
  public PayAtThePumpInteractorImpl get() {
    return newInstance(pumpRepositoryProvider.get(), deviceLocationInteractorProvider.get(), fuelGradeInteractorProvider.get());
  }

  /**
   * Same as calling the constructor; each call makes a separate factory object around the given
   * Provider values.
   */
  public static PayAtThePumpFactory create(Provider<PayAtThePumpRepository> pumpRepositoryProvider,
      Provider<LocationService> deviceLocationInteractorProvider,
      Provider<FuelGradeProvider> fuelGradeInteractorProvider) {
    return new PayAtThePumpFactory(pumpRepositoryProvider, deviceLocationInteractorProvider, fuelGradeInteractorProvider);
  }

  /**
   * Needs no factory or Provider. It forwards its arguments positionally, so its parameter order
   * must match the interactor constructor's.
   */
  public static PayAtThePumpInteractorImpl newInstance(PayAtThePumpRepository pumpRepository,
      LocationService deviceLocationInteractor, FuelGradeProvider fuelGradeInteractor) {
    return new PayAtThePumpInteractorImpl(pumpRepository, deviceLocationInteractor, fuelGradeInteractor);
  }
}
