/*
 * Creates FuelGradeRepository objects around one FuelGradeService provider. get() takes the
 * current service from the provider and passes it to newInstance, which calls the repository
 * constructor, and no result is cached between calls.
 */
package com.elterel.app.telritro.data.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuelGradeRepositoryFactory implements Factory<FuelGradeRepository> {
  private final Provider<FuelGradeRepository.FuelGradeService> fuelGradeServiceProvider;

  public FuelGradeRepositoryFactory(
      Provider<FuelGradeRepository.FuelGradeService> fuelGradeServiceProvider) {
    this.fuelGradeServiceProvider = fuelGradeServiceProvider;
  }

  public static FuelGradeRepositoryFactory create(
      Provider<FuelGradeRepository.FuelGradeService> fuelGradeServiceProvider) {
    return new FuelGradeRepositoryFactory(fuelGradeServiceProvider);
  }

  /**
   * Lets a caller build the repository from a service it already holds, without going through a
   * provider.
   */
  public static FuelGradeRepository newInstance(
      FuelGradeRepository.FuelGradeService fuelGradeService) {
    return new FuelGradeRepository(fuelGradeService);
  }

  @Override
  public FuelGradeRepository get() {
    return newInstance(fuelGradeServiceProvider.get());
  }
}
