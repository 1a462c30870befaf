/*
 * Builds OrderPresenter objects for Dagger's Factory interface from twelve providers. get() reads
 * ten of them and passes the values positionally to the constructor through create: menu data,
 * place search, device location, nearby stores, cart, menu service, login status, account, kitchen
 * outage and global settings. The last two, analytics and the app events listener, are set on the
 * finished presenter through PresenterMembersInjector. The class holds only provider references,
 * so each get() call asks every provider for a value again.
 */
package com.elterel.app.telritro.domain.presentation.order;

import com.elterel.app.telritro.domain.account.AccountManager;
import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.find.NearbyStoreRepository;
import com.elterel.app.telritro.domain.find.PlaceSearchRepository;
import com.elterel.app.telritro.domain.location.LocationService;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;
import com.elterel.app.telritro.domain.menu.MenuService;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import dagger.internal.Factory;

import location.KitchenOutageStore;
import location.MenuDataSource;

import settings.GlobalSettings;

import javax.inject.Provider;

public final class OrderPresenterFactory implements Factory<OrderPresenter> {
  private Provider<MenuDataSource> newOrderInteractorProvider;

  private Provider<PlaceSearchRepository> placesInteractorProvider;

  private Provider<LocationService> deviceLocationInteractorProvider;

  private Provider<NearbyStoreRepository> storeLocationInteractorProvider;

  private Provider<CartRepository> cartInteractorProvider;

  private Provider<MenuService> menuInteractorProvider;

  private Provider<LoginStatusChecker> loginInteractorProvider;

  private Provider<AccountManager> accountInteractorProvider;

  private Provider<KitchenOutageStore> kitchenOutageInteractorProvider;

  private Provider<GlobalSettings> globalSettingsInteractorProvider;

  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  /**
   * Only stores the twelve providers and calls none of them, so no dependency is resolved until
   * get() runs.
   */
  public OrderPresenterFactory(Provider<MenuDataSource> newOrderInteractorProvider,
      Provider<PlaceSearchRepository> placesInteractorProvider,
      Provider<LocationService> deviceLocationInteractorProvider,
      Provider<NearbyStoreRepository> storeLocationInteractorProvider,
      Provider<CartRepository> cartInteractorProvider,
      Provider<MenuService> menuInteractorProvider,
      Provider<LoginStatusChecker> loginInteractorProvider,
      Provider<AccountManager> accountInteractorProvider,
      Provider<KitchenOutageStore> kitchenOutageInteractorProvider,
      Provider<GlobalSettings> globalSettingsInteractorProvider,
      Provider<AnalyticsListener> analyticsProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider) {
    this.newOrderInteractorProvider = newOrderInteractorProvider;
    this.placesInteractorProvider = placesInteractorProvider;
    this.deviceLocationInteractorProvider = deviceLocationInteractorProvider;
    this.storeLocationInteractorProvider = storeLocationInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.menuInteractorProvider = menuInteractorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.kitchenOutageInteractorProvider = kitchenOutageInteractorProvider;
    this.globalSettingsInteractorProvider = globalSettingsInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
  }

  /**
   * The parameter order here matches the order in which get() passes values and the order in which
   * they are forwarded to OrderPresenter's constructor. create leaves analytics and the app events
   * listener unset.
   */
  public static OrderPresenter create(MenuDataSource newOrderInteractor,
      PlaceSearchRepository placesInteractor, LocationService deviceLocationInteractor,
      NearbyStoreRepository storeLocationInteractor, CartRepository cartInteractor,
      MenuService menuInteractor, LoginStatusChecker loginInteractor,
      AccountManager accountInteractor, KitchenOutageStore kitchenOutageInteractor,
      GlobalSettings globalSettingsInteractor) {
    return new OrderPresenter(newOrderInteractor, placesInteractor, deviceLocationInteractor, storeLocationInteractor, cartInteractor, menuInteractor, loginInteractor, accountInteractor, kitchenOutageInteractor, globalSettingsInteractor);
  }

  @Override
  public OrderPresenter get() {
    // The ten provider calls run left to right in create's parameter order. If any of them throws,
    // no presenter is returned and the injections below never run.
    OrderPresenter result = create(newOrderInteractorProvider.get(), placesInteractorProvider.get(), deviceLocationInteractorProvider.get(), storeLocationInteractorProvider.get(), cartInteractorProvider.get(), menuInteractorProvider.get(), loginInteractorProvider.get(), accountInteractorProvider.get(), kitchenOutageInteractorProvider.get(), globalSettingsInteractorProvider.get());
    // Analytics is injected before the app events listener. Both happen after construction, so the
    // presenter's constructor sees neither.
    PresenterMembersInjector.injectAnalytics(result, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(result, appEventsListenerProvider.get());
    return result;
  }
}
