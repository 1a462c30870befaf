/*
 * Supplies PaymentRepository instances to Dagger from a PaymentService provider and a
 * FeatureToggle provider. get() reads both providers on every call and passes the values to
 * newInstance, which calls the PaymentRepository constructor, so each call returns a new
 * repository.
 */
package com.elterel.app.telritro.data.payment;

import dagger.internal.Factory;

import app.features.FeatureToggle;

import javax.inject.Provider;

public final class PaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final Provider<PaymentRepository.PaymentService> paymentServiceProvider;
  private final Provider<FeatureToggle> featureFlagRepositoryProvider;

  /**
   * Only stores the providers; nothing is requested from them until get() runs, so building the
   * factory does not create any dependency.
   */
  public PaymentRepositoryFactory(Provider<PaymentRepository.PaymentService> paymentServiceProvider, Provider<FeatureToggle> featureFlagRepositoryProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  public static PaymentRepositoryFactory create(Provider<PaymentRepository.PaymentService> paymentServiceProvider,
      Provider<FeatureToggle> featureFlagRepositoryProvider) {
    return new PaymentRepositoryFactory(paymentServiceProvider, featureFlagRepositoryProvider);
  }

  public static PaymentRepository newInstance(PaymentRepository.PaymentService paymentService,
      FeatureToggle featureFlagRepository) {
    return new PaymentRepository(paymentService, featureFlagRepository);
  }

  @Override
  public PaymentRepository get() {
    return newInstance(paymentServiceProvider.get(), featureFlagRepositoryProvider.get());
  }
}
