package com.elterel.app.telritro.domain.presentation.order.menu.category;

import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.menu.MenuService;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import gl.d_2;

import location.KitchenOutageStore;

import settings.GlobalSettings;

import nm.a_2;

import order.menu.presenter.LoadingStatus;
import order.menu.presenter.MenuItemMapper;

/**
 * Builds a MenuCategoryScreenPresenter from six constructor dependencies, then injects analytics
 * and the app-events listener.
 */
public final class MenuCategoryPresenterFactory implements d_2<MenuCategoryScreenPresenter> {
  private a_2<MenuService> menuInteractorProvider;

  private a_2<CartRepository> cartInteractorProvider;

  private a_2<MenuItemMapper> menuHelperProvider;

  private a_2<KitchenOutageStore> kitchenOutageInteractorProvider;

  private a_2<GlobalSettings> globalSettingsProvider;

  private a_2<LoadingStatus> menuProgressBarHandlerProvider;

  private a_2<AnalyticsListener> analyticsProvider;

  private a_2<SessionPresenterContract> appEventsListenerProvider;

  /**
   * The loading-status handler is fourth, before kitchen outage and settings. That differs from
   * the field order, where it is declared last.
   */
  public static MenuCategoryScreenPresenter create(MenuService menuInteractor,
      CartRepository cartInteractor, MenuItemMapper menuHelper,
      LoadingStatus menuProgressBarHandler, KitchenOutageStore kitchenOutageInteractor,
      GlobalSettings globalSettings) {
    // Only constructs; the two injected members are not set here.
    return new MenuCategoryScreenPresenter(menuInteractor, cartInteractor, menuHelper, menuProgressBarHandler, kitchenOutageInteractor, globalSettings);
  }

  @Override
  public MenuCategoryScreenPresenter get() {
    // Arguments follow create's order, not the field order. Each field's get() is called once, and
    // a new presenter is returned every call.
    MenuCategoryScreenPresenter result = create(menuInteractorProvider.get(), cartInteractorProvider.get(), menuHelperProvider.get(), menuProgressBarHandlerProvider.get(), kitchenOutageInteractorProvider.get(), globalSettingsProvider.get());
    // Injected after the constructor returns, so neither member is available during construction.
    PresenterMembersInjector.<MenuCategoryScreenPresenter>injectAnalytics(result, analyticsProvider.get());
    PresenterMembersInjector.<MenuCategoryScreenPresenter>injectAppEventsListener(result, appEventsListenerProvider.get());
    return result;
  }
}
