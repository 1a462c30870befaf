/*
 * Supplies PayeezyRepository instances to Dagger by combining three providers. get() asks each
 * provider for its value in a fixed order (Payeezy service, PaymentSigner, environment repository)
 * and hands them to newInstance, which calls the constructor. The public constructor and create
 * build the factory in the same way. newInstance lets callers build the repository directly from
 * values they already hold.
 */
package com.elterel.app.telritro.data.payment;

import dagger.internal.Factory;

import app.environment.EnvironmentRepository;

import javax.inject.Provider;

public final class PayeezyRepositoryFactory implements Factory<PayeezyRepository> {
  private final Provider<PayeezyRepository.PayeezyService> payeezyServiceProvider;
  private final Provider<PaymentSigner> cryptoServiceProvider;
  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public PayeezyRepositoryFactory(Provider<PayeezyRepository.PayeezyService> payeezyServiceProvider,
      Provider<PaymentSigner> cryptoServiceProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    this.payeezyServiceProvider = payeezyServiceProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  public static PayeezyRepositoryFactory create(Provider<PayeezyRepository.PayeezyService> payeezyServiceProvider,
      Provider<PaymentSigner> cryptoServiceProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    return new PayeezyRepositoryFactory(payeezyServiceProvider, cryptoServiceProvider, environmentRepositoryProvider);
  }

  public static PayeezyRepository newInstance(PayeezyRepository.PayeezyService payeezyService,
      PaymentSigner cryptoService, EnvironmentRepository environmentRepository) {
    return new PayeezyRepository(payeezyService, cryptoService, environmentRepository);
  }

  @Override
  public PayeezyRepository get() {
    // Each provider is queried anew on every call, so whether the service, signer and environment
    // are shared between repositories depends on how those providers are scoped, not on this
    // factory.
    return newInstance(payeezyServiceProvider.get(), cryptoServiceProvider.get(), environmentRepositoryProvider.get());
  }
}
