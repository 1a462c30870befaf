package com.elterel.app.telritro.data.account;

import gl.d_2;

import nm.a_2;

/**
 * Builds FuelGradeRepository from one service provider, which is read only when get() is called.
 */
public final class FuelGradeRepositoryFactory implements d_2<FuelGradeRepository> {
  private final a_2<FuelGradeRepository.FuelGradeService> fuelGradeServiceProvider;

  public FuelGradeRepositoryFactory(
      a_2<FuelGradeRepository.FuelGradeService> fuelGradeServiceProvider) {
    this.fuelGradeServiceProvider = fuelGradeServiceProvider;
  }

  public static FuelGradeRepositoryFactory create(
      a_2<FuelGradeRepository.FuelGradeService> fuelGradeServiceProvider) {
    return new FuelGradeRepositoryFactory(fuelGradeServiceProvider);
  }

  public static FuelGradeRepository newInstance(
      FuelGradeRepository.FuelGradeService fuelGradeService) {
    return new FuelGradeRepository(fuelGradeService);
  }

  /**
   * Every call builds a new FuelGradeRepository. A null provider fails here, not at construction.
   */
  @Override
  public FuelGradeRepository get() {
    return newInstance(fuelGradeServiceProvider.get());
  }
}
