/*
 * Creates LoyaltyProgramRepository objects from a single LoyaltyProgramService provider. Each
 * get() call fetches the service at that moment and wraps it in a new repository through
 * newInstance. The factory itself keeps only the provider and holds no repository state.
 */
package com.elterel.app.telritro.data.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyProgramRepositoryFactory implements
    Factory<LoyaltyProgramRepository> {
  private final Provider<LoyaltyProgramRepository.LoyaltyProgramService> serviceProvider;

  public LoyaltyProgramRepositoryFactory(
      Provider<LoyaltyProgramRepository.LoyaltyProgramService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static LoyaltyProgramRepositoryFactory create(
      Provider<LoyaltyProgramRepository.LoyaltyProgramService> serviceProvider) {
    return new LoyaltyProgramRepositoryFactory(serviceProvider);
  }

  /**
   * Takes the service directly, so the repository can be wired by hand without any provider.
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
