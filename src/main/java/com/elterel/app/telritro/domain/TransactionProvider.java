/*
 * Supplies TransactionInteractor by handing CartTransactions from its provider to
 * DomainModule.provideTransaction and returning the result.
 */
package com.elterel.app.telritro.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.transactions.CartTransactions;
import app.transactions.TransactionInteractor;

public final class TransactionProvider implements Factory<TransactionInteractor> {
  private final DomainModule module;

  /**
   * Holds a provider of CartTransactions, consulted only inside get().
   */
  private final Provider<CartTransactions> transactionInteractorProvider;

  public TransactionProvider(DomainModule module,
      Provider<CartTransactions> transactionInteractorProvider) {
    this.module = module;
    this.transactionInteractorProvider = transactionInteractorProvider;
  }

  public static TransactionProvider create(DomainModule module,
      Provider<CartTransactions> transactionInteractorProvider) {
    // Same as calling the constructor.
    return new TransactionProvider(module, transactionInteractorProvider);
  }

  public static TransactionInteractor provide(DomainModule instance,
      CartTransactions transactionInteractor) {
    // A null from provideTransaction raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTransaction(transactionInteractor));
  }

  @Override
  public TransactionInteractor get() {
    // Lookup then module call, redone on every request with nothing cached.
    return provide(module, transactionInteractorProvider.get());
  }
}
