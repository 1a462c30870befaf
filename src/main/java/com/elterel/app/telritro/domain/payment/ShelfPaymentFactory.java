package com.elterel.app.telritro.domain.payment;

import com.elterel.app.telritro.data.payment.PaymentRepository;
import com.elterel.app.telritro.data.util.RxCacheShelf;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import app.features.FeatureToggle;

import gl.d_2;

import nm.a_2;

/**
 * Builds a PaymentTokenManager from a cache shelf, a payment repository, a feature toggle, a
 * pl.a_2 value and an analytics listener. Each get() builds a new one.
 */
public final class ShelfPaymentFactory implements d_2<PaymentTokenManager> {
  private final a_2<RxCacheShelf> rxShelfProvider;

  private final a_2<PaymentRepository> paymentRepositoryProvider;

  private final a_2<FeatureToggle> featureFlagRepositoryProvider;

  private final a_2<pl.a_2> backgroundSubscribeDisposablesProvider;

  private final a_2<AnalyticsListener> analyticsProvider;

  public ShelfPaymentFactory(a_2<RxCacheShelf> rxShelfProvider,
      a_2<PaymentRepository> paymentRepositoryProvider,
      a_2<FeatureToggle> featureFlagRepositoryProvider,
      a_2<pl.a_2> backgroundSubscribeDisposablesProvider,
      a_2<AnalyticsListener> analyticsProvider) {
    this.rxShelfProvider = rxShelfProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.backgroundSubscribeDisposablesProvider = backgroundSubscribeDisposablesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentTokenManager get() {
    // Providers are resolved on every call, not once at construction, so each manager gets
    // whatever those providers return at that moment.
    return newInstance(rxShelfProvider.get(), paymentRepositoryProvider.get(), featureFlagRepositoryProvider.get(), backgroundSubscribeDisposablesProvider.get(), analyticsProvider.get());
  }

  public static ShelfPaymentFactory create(a_2<RxCacheShelf> rxShelfProvider,
      a_2<PaymentRepository> paymentRepositoryProvider,
      a_2<FeatureToggle> featureFlagRepositoryProvider,
      a_2<pl.a_2> backgroundSubscribeDisposablesProvider,
      a_2<AnalyticsListener> analyticsProvider) {
    return new ShelfPaymentFactory(rxShelfProvider, paymentRepositoryProvider, featureFlagRepositoryProvider, backgroundSubscribeDisposablesProvider, analyticsProvider);
  }

  /**
   * Arguments go to the PaymentTokenManager constructor in this same order. Keep both lists
   * aligned when adding a dependency.
   */
  public static PaymentTokenManager newInstance(RxCacheShelf rxShelf,
      PaymentRepository paymentRepository, FeatureToggle featureFlagRepository,
      pl.a_2 backgroundSubscribeDisposables, AnalyticsListener analytics) {
    return new PaymentTokenManager(rxShelf, paymentRepository, featureFlagRepository, backgroundSubscribeDisposables, analytics);
  }
}
