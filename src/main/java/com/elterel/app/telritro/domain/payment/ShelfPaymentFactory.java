/*
 * Dagger factory that wires up a PaymentTokenManager. The constructor or create() saves the five
 * providers. get() draws one value from each in declaration order and passes them to the static
 * newInstance(), which forwards them unchanged to the PaymentTokenManager constructor. Callers
 * that already hold the values can use newInstance() and bypass the providers.
 */
package com.elterel.app.telritro.domain.payment;

import com.elterel.app.telritro.data.payment.PaymentRepository;
import com.elterel.app.telritro.data.util.RxCacheShelf;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import app.features.FeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PaymentTokenManager from a cache shelf, a payment repository, a feature toggle, a
 * CompositeDisposable value and an analytics listener. Each get() builds a new one.
 */
public final class ShelfPaymentFactory implements Factory<PaymentTokenManager> {
  private final Provider<RxCacheShelf> rxShelfProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Provider typed FeatureToggle and passed third; the shelf, repository and toggle come before
   * the disposable and analytics arguments.
   */
  private final Provider<FeatureToggle> featureFlagRepositoryProvider;

  /**
   * Source of the CompositeDisposable given to the manager; if it is bound as one shared instance,
   * every manager built here receives that same container.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> backgroundSubscribeDisposablesProvider;

  private final Provider<AnalyticsListener> analyticsProvider;

  public ShelfPaymentFactory(Provider<RxCacheShelf> rxShelfProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<FeatureToggle> featureFlagRepositoryProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> backgroundSubscribeDisposablesProvider,
      Provider<AnalyticsListener> analyticsProvider) {
    this.rxShelfProvider = rxShelfProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.backgroundSubscribeDisposablesProvider = backgroundSubscribeDisposablesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentTokenManager get() {
    // Each provider's get() runs once per call here, so a provider that throws stops construction
    // before the later providers are reached.
    return newInstance(rxShelfProvider.get(), paymentRepositoryProvider.get(), featureFlagRepositoryProvider.get(), backgroundSubscribeDisposablesProvider.get(), analyticsProvider.get());
  }

  public static ShelfPaymentFactory create(Provider<RxCacheShelf> rxShelfProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<FeatureToggle> featureFlagRepositoryProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> backgroundSubscribeDisposablesProvider,
      Provider<AnalyticsListener> analyticsProvider) {
    return new ShelfPaymentFactory(rxShelfProvider, paymentRepositoryProvider, featureFlagRepositoryProvider, backgroundSubscribeDisposablesProvider, analyticsProvider);
  }

  /**
   * The parameter order mirrors the constructor, with the CompositeDisposable and
   * AnalyticsListener arguments last.
   */
  public static PaymentTokenManager newInstance(RxCacheShelf rxShelf,
      PaymentRepository paymentRepository, FeatureToggle featureFlagRepository,
      io.reactivex.disposables.CompositeDisposable backgroundSubscribeDisposables, AnalyticsListener analytics) {
    return new PaymentTokenManager(rxShelf, paymentRepository, featureFlagRepository, backgroundSubscribeDisposables, analytics);
  }
}
