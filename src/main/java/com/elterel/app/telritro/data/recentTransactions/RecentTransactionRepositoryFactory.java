/*
 * Supplies RecentTransactionRepository instances to Dagger. get() asks the held provider for a
 * RecentTransactionService and passes it to newInstance, which calls the constructor, so every
 * call produces a new repository around whatever service the provider returns.
 */
package com.elterel.app.telritro.data.recentTransactions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentTransactionRepositoryFactory implements Factory<RecentTransactionRepository> {
  private final Provider<RecentTransactionRepository.RecentTransactionService> serviceProvider;

  public RecentTransactionRepositoryFactory(Provider<RecentTransactionRepository.RecentTransactionService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static RecentTransactionRepositoryFactory create(Provider<RecentTransactionRepository.RecentTransactionService> serviceProvider) {
    return new RecentTransactionRepositoryFactory(serviceProvider);
  }

  /**
   * Static form for building the repository from a service the caller already holds, without going
   * through a provider.
   */
  public static RecentTransactionRepository newInstance(RecentTransactionRepository.RecentTransactionService service) {
    return new RecentTransactionRepository(service);
  }

  @Override
  public RecentTransactionRepository get() {
    return newInstance(serviceProvider.get());
  }
}
