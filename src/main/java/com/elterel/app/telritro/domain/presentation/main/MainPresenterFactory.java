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

import gl.d_2;

import nm.a_2;

/**
 * Builds a new MainPresenter2 on every call to get(). It draws one value from each of the sixteen
 * constructor sources, then injects two more members.
 */
public final class MainPresenterFactory implements d_2<MainPresenter2> {
  private a_2<AccountManager> accountInteractorProvider;

  private a_2<FindFilterRepository> amenityInteractorProvider;

  private a_2<AnalyticsListener> analyticsProvider;

  private a_2<SessionPresenterContract> appEventsListenerProvider;

  private a_2<EventBus> busProvider;

  private a_2<CartRepository> cartInteractorProvider;

  private a_2<CouponRepository> couponInteractorProvider;

  private a_2<DeepLinkParser> deepLinkParserProvider;

  private a_2<LocationService> deviceLocationInteractorProvider;

  private a_2<FeatureToggle> featureFlagRepositoryProvider;

  private a_2<LoginStatusChecker> loginInteractorProvider;

  private a_2<NotificationSender> notificationsProvider;

  private a_2<OrderHistoryRepository> orderHistoryInteractorProvider;

  private a_2<PaymentTokenSource> paymentTokenInteractorProvider;

  private a_2<RxCacheShelf> rxShelfProvider;

  private a_2<PaymentMethodStore> savedPaymentInteractorProvider;

  private a_2<NearbyStoreRepository> storeLocationInteractorProvider;

  private a_2<AnalyticsTracker> userPropertyInteractorProvider;

  /**
   * Arguments are positional, so this order must match the MainPresenter2 constructor. Field names
   * do not follow parameter names: amenityInteractorProvider feeds amenityRepository,
   * userPropertyInteractorProvider feeds analyticsTracker and loginInteractorProvider feeds
   * loginStatusChecker. Match them by type when editing. A presenter built here does not get
   * analytics or the app events listener.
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
    // Java evaluates these arguments left to right. Each source's get() is therefore called
    // exactly once per build, in this order.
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
    // These are injected after construction, so the MainPresenter2 constructor runs without
    // analytics or the app events listener.
    PresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(instance, appEventsListenerProvider.get());
    return instance;
  }
}
