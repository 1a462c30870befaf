/*
 * Produces the account-package FuelGradeProvider by running a FuelGradeInteractor, taken from its
 * provider, through DomainModule.provideFuelGrade.
 */
package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.domain.account.FuelGradeInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The class name clashes with the account.FuelGradeProvider type it produces, hence the fully
 * qualified type in the Factory parameter and in the return types of provide and get.
 */
public final class FuelGradeProvider implements Factory<com.elterel.app.telritro.domain.account.FuelGradeProvider> {
  private final DomainModule module;

  private final Provider<FuelGradeInteractor> fuelGradeInteractorProvider;

  public FuelGradeProvider(DomainModule module,
      Provider<FuelGradeInteractor> fuelGradeInteractorProvider) {
    this.module = module;
    this.fuelGradeInteractorProvider = fuelGradeInteractorProvider;
  }

  public static FuelGradeProvider create(DomainModule module,
      Provider<FuelGradeInteractor> fuelGradeInteractorProvider) {
    return new FuelGradeProvider(module, fuelGradeInteractorProvider);
  }

  public static com.elterel.app.telritro.domain.account.FuelGradeProvider provide(
      DomainModule instance, FuelGradeInteractor fuelGradeInteractor) {
    // Rejects a null from the module with NullPointerException instead of passing it on to
    // injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideFuelGrade(fuelGradeInteractor));
  }

  @Override
  public com.elterel.app.telritro.domain.account.FuelGradeProvider get() {
    return provide(module, fuelGradeInteractorProvider.get());
  }
}
