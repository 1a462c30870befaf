package com.elterel.app.telritro.domain.presentation.myqt;

import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.domain.account.AccountManager;
import com.elterel.app.telritro.domain.app.ImagePreloader;
import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.find.NearbyStoreRepository;
import com.elterel.app.telritro.domain.find.StoreDataSource;
import com.elterel.app.telritro.domain.location.LocationService;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;
import com.elterel.app.telritro.domain.menu.MenuService;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.offers.OfferItemMapper;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import app.features.FeatureToggle;

import deeplink.ViewIntentResolver;

import eventbus.EventBus;

import gl.d_2;

import nm.a_2;

/**
 * Builds a new MyQtPresenter on each call to get(). Thirteen values go to the constructor, and
 * analytics and the app events listener are injected afterwards.
 */
public final class MyQtHomePresenterFactory implements d_2<MyQtPresenter> {
  private a_2<AnalyticsListener> analyticsProvider;

  private a_2<SessionPresenterContract> appEventsListenerProvider;

  private a_2<EventBus> busProvider;

  private a_2<CouponRepository> couponInteractorProvider;

  private a_2<ApplicationCache> dataStoreProvider;

  private a_2<ViewIntentResolver> deepLinkIntentFactoryProvider;

  private a_2<LocationService> deviceLocationInteractorProvider;

  private a_2<StoreDataSource> favoritesInteractorProvider;

  private a_2<FeatureToggle> featureFlagRepositoryProvider;

  private a_2<LoginStatusChecker> loginInteractorProvider;

  private a_2<MenuService> menuInteractorProvider;

  private a_2<OfferItemMapper> offerViewModelBuilderProvider;

  private a_2<ImagePreloader> resourceInteractorProvider;

  private a_2<NearbyStoreRepository> storeLocationInteractorProvider;

  private a_2<AccountManager> userInteractorProvider;

  /**
   * Arguments are positional in MyQtPresenter constructor order. Several field names differ from
   * the parameters they feed: userInteractorProvider feeds accountManager, dataStoreProvider feeds
   * applicationCache, resourceInteractorProvider feeds imagePreloader,
   * deepLinkIntentFactoryProvider feeds intentResolver, favoritesInteractorProvider feeds
   * storeDataSource and offerViewModelBuilderProvider feeds offerItemMapper.
   */
  public static MyQtPresenter newInstance(
      LoginStatusChecker loginStatusChecker,
      NearbyStoreRepository nearbyStoreRepository,
      LocationService locationService,
      AccountManager accountManager,
      CouponRepository couponRepository,
      MenuService menuService,
      EventBus bus,
      ApplicationCache applicationCache,
      ImagePreloader imagePreloader,
      ViewIntentResolver intentResolver,
      StoreDataSource storeDataSource,
      OfferItemMapper offerItemMapper,
      FeatureToggle featureToggle) {
    return new MyQtPresenter(
        loginStatusChecker,
        nearbyStoreRepository,
        locationService,
        accountManager,
        couponRepository,
        menuService,
        bus,
        applicationCache,
        imagePreloader,
        intentResolver,
        storeDataSource,
        offerItemMapper,
        featureToggle);
  }

  @Override
  public MyQtPresenter get() {
    MyQtPresenter instance =
        newInstance(
            loginInteractorProvider.get(),
            storeLocationInteractorProvider.get(),
            deviceLocationInteractorProvider.get(),
            userInteractorProvider.get(),
            couponInteractorProvider.get(),
            menuInteractorProvider.get(),
            busProvider.get(),
            dataStoreProvider.get(),
            resourceInteractorProvider.get(),
            deepLinkIntentFactoryProvider.get(),
            favoritesInteractorProvider.get(),
            offerViewModelBuilderProvider.get(),
            featureFlagRepositoryProvider.get());
    // These are set only after the constructor returns, so nothing in the MyQtPresenter
    // constructor can use them.
    PresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(instance, appEventsListenerProvider.get());
    return instance;
  }
}
