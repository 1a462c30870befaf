/*
 * Dagger factory for PayeezyPaymentProvider, whose only dependency is a PayeezyRepository. get()
 * resolves the stored provider and passes the repository to newInstance(), which calls the
 * constructor, so every get() yields a new PayeezyPaymentProvider. create() just wraps the
 * constructor.
 */
package com.elterel.app.telritro.domain.payment.provider;

import com.elterel.app.telritro.data.payment.PayeezyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayeezyPaymentProviderFactory implements Factory<PayeezyPaymentProvider> {
  private final Provider<PayeezyRepository> payeezyRepositoryProvider;

  public PayeezyPaymentProviderFactory(
      Provider<PayeezyRepository> payeezyRepositoryProvider) {
    this.payeezyRepositoryProvider = payeezyRepositoryProvider;
  }

  @Override
  public PayeezyPaymentProvider get() {
    return newInstance(payeezyRepositoryProvider.get());
  }

  public static PayeezyPaymentProviderFactory create(
      Provider<PayeezyRepository> payeezyRepositoryProvider) {
    return new PayeezyPaymentProviderFactory(payeezyRepositoryProvider);
  }

  /**
   * Static path for callers that already have the repository, bypassing the provider.
   */
  public static PayeezyPaymentProvider newInstance(PayeezyRepository payeezyRepository) {
    return new PayeezyPaymentProvider(payeezyRepository);
  }
}
