package com.elterel.app.telritro.data.account;

import gl.d_2;

import nm.a_2;

/**
 * Builds LoyaltyProgramRepository. The service provider is stored as is and read on each get().
 */
public final class LoyaltyProgramRepositoryFactory implements
    d_2<LoyaltyProgramRepository> {
  private final a_2<LoyaltyProgramRepository.LoyaltyProgramService> serviceProvider;

  public LoyaltyProgramRepositoryFactory(
      a_2<LoyaltyProgramRepository.LoyaltyProgramService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static LoyaltyProgramRepositoryFactory create(
      a_2<LoyaltyProgramRepository.LoyaltyProgramService> serviceProvider) {
    return new LoyaltyProgramRepositoryFactory(serviceProvider);
  }

  /**
   * Skips the providers for callers that already hold a service. Each call gives a new repository.
   */
  public static LoyaltyProgramRepository newInstance(
      LoyaltyProgramRepository.LoyaltyProgramService service) {
    return new LoyaltyProgramRepository(service);
  }

  @Override
  public LoyaltyProgramRepository get() {
    return newInstance(serviceProvider.get());
  }
}
