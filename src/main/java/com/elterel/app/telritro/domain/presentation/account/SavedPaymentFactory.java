/*
 * Creates an AccountPaymentPresenter from six dependencies: a payment submitter, a payment method
 * store, an account manager, a feature toggle, a cache shelf and an AirshipManager. The
 * constructor stores eight providers. Each get() resolves them afresh, builds the presenter
 * through newInstance, then sets analytics and the session contract through
 * PresenterMembersInjector. Because those two are injected last, the presenter's constructor
 * cannot rely on them.
 */
package com.elterel.app.telritro.domain.presentation.account;

import com.elterel.app.telritro.data.urbanairship.AirshipManager;
import com.elterel.app.telritro.data.util.RxCacheShelf;
import com.elterel.app.telritro.domain.account.AccountManager;
import com.elterel.app.telritro.domain.payment.PaymentMethodStore;
import com.elterel.app.telritro.domain.payment.PaymentSubmitter;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import app.features.FeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedPaymentFactory implements Factory<AccountPaymentPresenter> {
  private Provider<PaymentSubmitter> paymentProviderFacadeProvider;

  private Provider<PaymentMethodStore> savedPaymentInteractorProvider;

  private Provider<AccountManager> accountInteractorProvider;

  private Provider<FeatureToggle> featureFlagRepositoryProvider;

  private Provider<RxCacheShelf> rxShelfProvider;

  private Provider<AirshipManager> uaHelperProvider;

  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  /**
   * Assigns the providers without resolving any of them, so no dependency is created when the
   * factory is made; binding errors appear only at get().
   */
  public SavedPaymentFactory(Provider<PaymentSubmitter> paymentProviderFacadeProvider,
      Provider<PaymentMethodStore> savedPaymentInteractorProvider,
      Provider<AccountManager> accountInteractorProvider,
      Provider<FeatureToggle> featureFlagRepositoryProvider, Provider<RxCacheShelf> rxShelfProvider,
      Provider<AirshipManager> uaHelperProvider, Provider<AnalyticsListener> analyticsProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider) {
    this.paymentProviderFacadeProvider = paymentProviderFacadeProvider;
    this.savedPaymentInteractorProvider = savedPaymentInteractorProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.rxShelfProvider = rxShelfProvider;
    this.uaHelperProvider = uaHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
  }

  @Override
  public AccountPaymentPresenter get() {
    // The six arguments are resolved left to right, paymentProviderFacadeProvider first and
    // uaHelperProvider last. A throw from any one of them leaves no presenter and skips both
    // injections.
    AccountPaymentPresenter instance = newInstance(paymentProviderFacadeProvider.get(), savedPaymentInteractorProvider.get(), accountInteractorProvider.get(), featureFlagRepositoryProvider.get(), rxShelfProvider.get(), uaHelperProvider.get());
    PresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(instance, appEventsListenerProvider.get());
    return instance;
  }

  /**
   * The direct path for values that are already built. It stops at the constructor, so it sets
   * neither analytics nor the session contract.
   */
  public static AccountPaymentPresenter newInstance(PaymentSubmitter paymentProviderFacade,
      PaymentMethodStore savedPaymentInteractor, AccountManager accountInteractor,
      FeatureToggle featureFlagRepository, RxCacheShelf rxShelf, AirshipManager uaHelper) {
    return new AccountPaymentPresenter(paymentProviderFacade, savedPaymentInteractor, accountInteractor, featureFlagRepository, rxShelf, uaHelper);
  }
}
