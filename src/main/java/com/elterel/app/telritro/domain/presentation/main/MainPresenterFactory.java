/*
 * Assembles MainPresenter2 for Dagger from eighteen providers. Sixteen values go to its
 * constructor through the static newInstance, and the other two, an AnalyticsListener and a
 * SessionPresenterContract, are applied afterwards by PresenterMembersInjector. The constructor
 * only stores the providers, and get() reads each of them once per call, so every call yields a
 * new presenter built from whatever the providers return at that moment. The factory constructor,
 * newInstance and get() list the sixteen shared dependencies in the same order. The fields are
 * declared alphabetically instead, so field order says nothing about argument order.
 */
package com.elterel.app.telritro.domain.presentation.main;

import com.elterel.app.telritro.data.util.RxCacheShelf;
import com.elterel.app.telritro.domain.account.AccountManager;
import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.find.FindFilterRepository;
import com.elterel.app.telritro.domain.find.NearbyStoreRepository;
import com.elterel.app.telritro.domain.location.LocationService;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;
import com.elterel.app.telritro.domain.orderHistory.OrderHistoryRepository;
import com.elterel.app.telritro.domain.payment.PaymentMethodStore;
import com.elterel.app.telritro.domain.payment.PaymentTokenSource;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsTracker;

import app.features.FeatureToggle;

import app.notification.NotificationSender;

import deeplink.DeepLinkParser;

import eventbus.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter2> {
  private Provider<AccountManager> accountInteractorProvider;

  private Provider<FindFilterRepository> amenityInteractorProvider;

  /**
   * Holds an AnalyticsListener for member injection; it is a different type from the
   * AnalyticsTracker in userPropertyInteractorProvider, which goes to the constructor instead.
   */
  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  private Provider<EventBus> busProvider;

  private Provider<CartRepository> cartInteractorProvider;

  private Provider<CouponRepository> couponInteractorProvider;

  private Provider<DeepLinkParser> deepLinkParserProvider;

  private Provider<LocationService> deviceLocationInteractorProvider;

  private Provider<FeatureToggle> featureFlagRepositoryProvider;

  /**
   * Yields a LoginStatusChecker, passed as the fourth constructor argument.
   */
  private Provider<LoginStatusChecker> loginInteractorProvider;

  private Provider<NotificationSender> notificationsProvider;

  private Provider<OrderHistoryRepository> orderHistoryInteractorProvider;

  private Provider<PaymentTokenSource> paymentTokenInteractorProvider;

  private Provider<RxCacheShelf> rxShelfProvider;

  private Provider<PaymentMethodStore> savedPaymentInteractorProvider;

  private Provider<NearbyStoreRepository> storeLocationInteractorProvider;

  private Provider<AnalyticsTracker> userPropertyInteractorProvider;

  /**
   * Takes the sixteen constructor dependencies first, then the two member-injection ones; each
   * Provider parameter has its own type argument, so a caller passing them out of order fails to
   * compile.
   */
  public MainPresenterFactory(
      Provider<CouponRepository> couponInteractorProvider,
      Provider<OrderHistoryRepository> orderHistoryInteractorProvider,
      Provider<FindFilterRepository> amenityInteractorProvider,
      Provider<LoginStatusChecker> loginInteractorProvider,
      Provider<CartRepository> cartInteractorProvider,
      Provider<LocationService> deviceLocationInteractorProvider,
      Provider<AnalyticsTracker> userPropertyInteractorProvider,
      Provider<NearbyStoreRepository> storeLocationInteractorProvider,
      Provider<EventBus> busProvider,
      Provider<NotificationSender> notificationsProvider,
      Provider<DeepLinkParser> deepLinkParserProvider,
      Provider<RxCacheShelf> rxShelfProvider,
      Provider<AccountManager> accountInteractorProvider,
      Provider<FeatureToggle> featureFlagRepositoryProvider,
      Provider<PaymentMethodStore> savedPaymentInteractorProvider,
      Provider<PaymentTokenSource> paymentTokenInteractorProvider,
      Provider<AnalyticsListener> analyticsProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider) {
    this.couponInteractorProvider = couponInteractorProvider;
    this.orderHistoryInteractorProvider = orderHistoryInteractorProvider;
    this.amenityInteractorProvider = amenityInteractorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.deviceLocationInteractorProvider = deviceLocationInteractorProvider;
    this.userPropertyInteractorProvider = userPropertyInteractorProvider;
    this.storeLocationInteractorProvider = storeLocationInteractorProvider;
    this.busProvider = busProvider;
    this.notificationsProvider = notificationsProvider;
    this.deepLinkParserProvider = deepLinkParserProvider;
    this.rxShelfProvider = rxShelfProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.savedPaymentInteractorProvider = savedPaymentInteractorProvider;
    this.paymentTokenInteractorProvider = paymentTokenInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
  }

  /**
   * Passes every argument straight to the MainPresenter2 constructor in the same order; it
   * performs no member injection, so a presenter built only here does not receive the analytics
   * listener or session contract from this class.
   */
  public static MainPresenter2 newInstance(
      CouponRepository couponRepository,
      OrderHistoryRepository orderHistoryRepository,
      FindFilterRepository amenityRepository,
      LoginStatusChecker loginStatusChecker,
      CartRepository cartRepository,
      LocationService locationService,
      AnalyticsTracker analyticsTracker,
      NearbyStoreRepository nearbyStoreRepository,
      EventBus bus,
      NotificationSender notificationSender,
      DeepLinkParser deepLinkParser,
      RxCacheShelf rxCacheShelf,
      AccountManager accountManager,
      FeatureToggle featureToggle,
      PaymentMethodStore paymentMethodStore,
      PaymentTokenSource paymentTokenSource) {
    return new MainPresenter2(
        couponRepository,
        orderHistoryRepository,
        amenityRepository,
        loginStatusChecker,
        cartRepository,
        locationService,
        analyticsTracker,
        nearbyStoreRepository,
        bus,
        notificationSender,
        deepLinkParser,
        rxCacheShelf,
        accountManager,
        featureToggle,
        paymentMethodStore,
        paymentTokenSource);
  }

  @Override
  public MainPresenter2 get() {
    // All sixteen providers are called before construction, left to right; if any of them throws,
    // no presenter is created and the later providers are not called.
    MainPresenter2 instance =
        newInstance(
            couponInteractorProvider.get(),
            orderHistoryInteractorProvider.get(),
            amenityInteractorProvider.get(),
            loginInteractorProvider.get(),
            cartInteractorProvider.get(),
            deviceLocationInteractorProvider.get(),
            userPropertyInteractorProvider.get(),
            storeLocationInteractorProvider.get(),
            busProvider.get(),
            notificationsProvider.get(),
            deepLinkParserProvider.get(),
            rxShelfProvider.get(),
            accountInteractorProvider.get(),
            featureFlagRepositoryProvider.get(),
            savedPaymentInteractorProvider.get(),
            paymentTokenInteractorProvider.get());
    // Injection happens only after MainPresenter2 exists, so its constructor cannot use these two
    // values; analytics is set before the app-events listener.
    PresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(instance, appEventsListenerProvider.get());
    return instance;
  }
}
