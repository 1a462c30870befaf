/*
 * Dagger factory that builds a PaymentFlowCoordinator from a PaymentProviderStore and a
 * PaymentMethodRepository. The two providers are held from construction on. get() asks each for a
 * value, store first, and passes them to newInstance(), which calls the coordinator constructor.
 * Each get() therefore returns a new coordinator, though the store and repository may be shared if
 * their providers are scoped.
 */
package com.elterel.app.telritro.domain.payment.provider;

import com.elterel.app.telritro.data.payment.PaymentMethodRepository;
import com.elterel.app.telritro.data.payment.PaymentProviderStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedPaymentProviderFactory implements Factory<PaymentFlowCoordinator> {
  private final Provider<PaymentProviderStore> repositoryProvider;

  private final Provider<PaymentMethodRepository> savedPaymentRepositoryProvider;

  public SavedPaymentProviderFactory(Provider<PaymentProviderStore> repositoryProvider,
      Provider<PaymentMethodRepository> savedPaymentRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedPaymentRepositoryProvider = savedPaymentRepositoryProvider;
  }

  @Override
  public PaymentFlowCoordinator get() {
    return newInstance(repositoryProvider.get(), savedPaymentRepositoryProvider.get());
  }

  public static SavedPaymentProviderFactory create(
      Provider<PaymentProviderStore> repositoryProvider,
      Provider<PaymentMethodRepository> savedPaymentRepositoryProvider) {
    return new SavedPaymentProviderFactory(repositoryProvider, savedPaymentRepositoryProvider);
  }

  /**
   * Store first, method repository second; the two types differ, so a call with them swapped fails
   * to compile.
   */
  public static PaymentFlowCoordinator newInstance(
      PaymentProviderStore repository, PaymentMethodRepository savedPaymentRepository) {
    return new PaymentFlowCoordinator(repository, savedPaymentRepository);
  }
}
