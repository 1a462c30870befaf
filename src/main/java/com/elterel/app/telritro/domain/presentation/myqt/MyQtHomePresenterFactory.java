/*
 * Assembles the MyQtPresenter for Dagger. get() reads thirteen providers, passes their values to
 * the presenter's constructor through the static newInstance, then sets an AnalyticsListener and a
 * SessionPresenterContract on it through PresenterMembersInjector. The factory constructor takes
 * all fifteen providers in alphabetical order of their names, while newInstance follows the
 * presenter's own parameter order, so get() is the one place the two orders are matched. No
 * provider is read until get() runs, and each call builds a new presenter.
 */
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyQtHomePresenterFactory implements Factory<MyQtPresenter> {
  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  private Provider<EventBus> busProvider;

  private Provider<CouponRepository> couponInteractorProvider;

  /**
   * Yields an ApplicationCache; here the type, not the field name, decides each slot.
   * deepLinkIntentFactoryProvider yields a ViewIntentResolver, favoritesInteractorProvider a
   * StoreDataSource, offerViewModelBuilderProvider an OfferItemMapper, resourceInteractorProvider
   * an ImagePreloader and userInteractorProvider an AccountManager.
   */
  private Provider<ApplicationCache> dataStoreProvider;

  private Provider<ViewIntentResolver> deepLinkIntentFactoryProvider;

  private Provider<LocationService> deviceLocationInteractorProvider;

  private Provider<StoreDataSource> favoritesInteractorProvider;

  /**
   * Yields the FeatureToggle, which newInstance takes as its last argument.
   */
  private Provider<FeatureToggle> featureFlagRepositoryProvider;

  private Provider<LoginStatusChecker> loginInteractorProvider;

  private Provider<MenuService> menuInteractorProvider;

  private Provider<OfferItemMapper> offerViewModelBuilderProvider;

  private Provider<ImagePreloader> resourceInteractorProvider;

  private Provider<NearbyStoreRepository> storeLocationInteractorProvider;

  private Provider<AccountManager> userInteractorProvider;

  /**
   * Parameters are ordered alphabetically by name, starting with the two member-injection
   * providers; every type argument differs, so a caller that swaps two fails to compile.
   */
  public MyQtHomePresenterFactory(
      Provider<AnalyticsListener> analyticsProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider,
      Provider<EventBus> busProvider,
      Provider<CouponRepository> couponInteractorProvider,
      Provider<ApplicationCache> dataStoreProvider,
      Provider<ViewIntentResolver> deepLinkIntentFactoryProvider,
      Provider<LocationService> deviceLocationInteractorProvider,
      Provider<StoreDataSource> favoritesInteractorProvider,
      Provider<FeatureToggle> featureFlagRepositoryProvider,
      Provider<LoginStatusChecker> loginInteractorProvider,
      Provider<MenuService> menuInteractorProvider,
      Provider<OfferItemMapper> offerViewModelBuilderProvider,
      Provider<ImagePreloader> resourceInteractorProvider,
      Provider<NearbyStoreRepository> storeLocationInteractorProvider,
      Provider<AccountManager> userInteractorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
    this.busProvider = busProvider;
    this.couponInteractorProvider = couponInteractorProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.deepLinkIntentFactoryProvider = deepLinkIntentFactoryProvider;
    this.deviceLocationInteractorProvider = deviceLocationInteractorProvider;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.menuInteractorProvider = menuInteractorProvider;
    this.offerViewModelBuilderProvider = offerViewModelBuilderProvider;
    this.resourceInteractorProvider = resourceInteractorProvider;
    this.storeLocationInteractorProvider = storeLocationInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  /**
   * Each parameter type is distinct, so the compiler rejects a misordered call; the method only
   * builds the presenter and applies no member injection.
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
    // Providers are called left to right in newInstance order; if one throws, the later ones are
    // not called and no presenter is created.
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
    // Runs only once the presenter exists, so its constructor cannot read these two values;
    // analytics is set before the app-events listener.
    PresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(instance, appEventsListenerProvider.get());
    return instance;
  }
}
