package com.elterel.app.telritro.domain.payment.provider;

import com.elterel.app.telritro.data.payment.PayeezyRepository;

import gl.d_2;

import nm.a_2;

/**
 * Wraps one PayeezyRepository provider. Each get() asks that provider again and builds a new
 * PayeezyPaymentProvider around the result.
 */
public final class PayeezyPaymentProviderFactory implements d_2<PayeezyPaymentProvider> {
  private final a_2<PayeezyRepository> payeezyRepositoryProvider;

  public PayeezyPaymentProviderFactory(
      a_2<PayeezyRepository> payeezyRepositoryProvider) {
    this.payeezyRepositoryProvider = payeezyRepositoryProvider;
  }

  @Override
  public PayeezyPaymentProvider get() {
    return newInstance(payeezyRepositoryProvider.get());
  }

  public static PayeezyPaymentProviderFactory create(
      a_2<PayeezyRepository> payeezyRepositoryProvider) {
    return new PayeezyPaymentProviderFactory(payeezyRepositoryProvider);
  }

  public static PayeezyPaymentProvider newInstance(PayeezyRepository payeezyRepository) {
    return new PayeezyPaymentProvider(payeezyRepository);
  }
}
