/*
 * Creates MenuCategoryScreenPresenter objects for Dagger's Factory interface. get() fetches the
 * menu service, cart repository, menu item mapper, loading status, kitchen outage store and global
 * settings, and forwards them positionally to the constructor through create. Analytics and the
 * app events listener are supplied to the built presenter through PresenterMembersInjector. The
 * provider order kept here differs from create's parameter order, and get() reconciles the two.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.category;

import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.menu.MenuService;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import dagger.internal.Factory;

import location.KitchenOutageStore;

import settings.GlobalSettings;

import javax.inject.Provider;

import order.menu.presenter.LoadingStatus;
import order.menu.presenter.MenuItemMapper;

public final class MenuCategoryPresenterFactory implements Factory<MenuCategoryScreenPresenter> {
  private Provider<MenuService> menuInteractorProvider;

  private Provider<CartRepository> cartInteractorProvider;

  private Provider<MenuItemMapper> menuHelperProvider;

  private Provider<KitchenOutageStore> kitchenOutageInteractorProvider;

  private Provider<GlobalSettings> globalSettingsProvider;

  private Provider<LoadingStatus> menuProgressBarHandlerProvider;

  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  /**
   * menuProgressBarHandlerProvider is the sixth argument here, but its value becomes create's
   * fourth argument. The kitchen outage and global settings values move to fifth and sixth.
   */
  public MenuCategoryPresenterFactory(Provider<MenuService> menuInteractorProvider,
      Provider<CartRepository> cartInteractorProvider, Provider<MenuItemMapper> menuHelperProvider,
      Provider<KitchenOutageStore> kitchenOutageInteractorProvider,
      Provider<GlobalSettings> globalSettingsProvider,
      Provider<LoadingStatus> menuProgressBarHandlerProvider,
      Provider<AnalyticsListener> analyticsProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider) {
    this.menuInteractorProvider = menuInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.menuHelperProvider = menuHelperProvider;
    this.kitchenOutageInteractorProvider = kitchenOutageInteractorProvider;
    this.globalSettingsProvider = globalSettingsProvider;
    this.menuProgressBarHandlerProvider = menuProgressBarHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
  }

  /**
   * Parameter order follows MenuCategoryScreenPresenter's constructor. The presenter returned here
   * lacks the two members that get() injects.
   */
  public static MenuCategoryScreenPresenter create(MenuService menuInteractor,
      CartRepository cartInteractor, MenuItemMapper menuHelper,
      LoadingStatus menuProgressBarHandler, KitchenOutageStore kitchenOutageInteractor,
      GlobalSettings globalSettings) {
    return new MenuCategoryScreenPresenter(menuInteractor, cartInteractor, menuHelper, menuProgressBarHandler, kitchenOutageInteractor, globalSettings);
  }

  @Override
  public MenuCategoryScreenPresenter get() {
    // Providers are called left to right in create's order: menu, cart, mapper, loading status,
    // kitchen outage, global settings. So the loading status provider is queried before the
    // kitchen outage provider, even though it is stored after it.
    MenuCategoryScreenPresenter result = create(menuInteractorProvider.get(), cartInteractorProvider.get(), menuHelperProvider.get(), menuProgressBarHandlerProvider.get(), kitchenOutageInteractorProvider.get(), globalSettingsProvider.get());
    // Analytics goes in first, then the app events listener, and both only after the constructor
    // has finished.
    PresenterMembersInjector.injectAnalytics(result, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(result, appEventsListenerProvider.get());
    return result;
  }
}
