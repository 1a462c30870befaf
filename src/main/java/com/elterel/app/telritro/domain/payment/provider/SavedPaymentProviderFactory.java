package com.elterel.app.telritro.domain.payment.provider;

import com.elterel.app.telritro.data.payment.PaymentMethodRepository;
import com.elterel.app.telritro.data.payment.PaymentProviderStore;

import gl.d_2;

import nm.a_2;

/**
 * Produces a PaymentFlowCoordinator from a PaymentProviderStore and a PaymentMethodRepository.
 * Every get() call builds a new one.
 */
public final class SavedPaymentProviderFactory implements d_2<PaymentFlowCoordinator> {
  private final a_2<PaymentProviderStore> repositoryProvider;

  private final a_2<PaymentMethodRepository> savedPaymentRepositoryProvider;

  public SavedPaymentProviderFactory(a_2<PaymentProviderStore> repositoryProvider,
      a_2<PaymentMethodRepository> savedPaymentRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedPaymentRepositoryProvider = savedPaymentRepositoryProvider;
  }

  @Override
  public PaymentFlowCoordinator get() {
    return newInstance(repositoryProvider.get(), savedPaymentRepositoryProvider.get());
  }

  public static SavedPaymentProviderFactory create(
      a_2<PaymentProviderStore> repositoryProvider,
      a_2<PaymentMethodRepository> savedPaymentRepositoryProvider) {
    return new SavedPaymentProviderFactory(repositoryProvider, savedPaymentRepositoryProvider);
  }

  /**
   * The store comes first and the saved-method repository second, matching the
   * PaymentFlowCoordinator constructor.
   */
  public static PaymentFlowCoordinator newInstance(
      PaymentProviderStore repository, PaymentMethodRepository savedPaymentRepository) {
    return new PaymentFlowCoordinator(repository, savedPaymentRepository);
  }
}
