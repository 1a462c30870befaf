package com.elterel.app.telritro.domain.presentation.order.cart;

import com.elterel.app.telritro.domain.account.AccountManager;
import com.elterel.app.telritro.domain.app.ImagePreloader;
import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;
import com.elterel.app.telritro.domain.menu.MenuService;
import com.elterel.app.telritro.domain.menu.detail.ItemDetailService;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import gl.d_2;

import location.KitchenOutageStore;

import settings.GlobalSettings;

import nm.a_2;

import order.menu.presenter.MenuItemMapper;

/**
 * Builds a CartPresenter from nine constructor dependencies, then injects analytics and the
 * app-events listener as members.
 */
public final class CartPresenterFactory implements d_2<CartPresenter> {
  private a_2<CartRepository> cartInteractorProvider;

  private a_2<ImagePreloader> resourceInteractorProvider;

  private a_2<AccountManager> accountInteractorProvider;

  private a_2<LoginStatusChecker> loginInteractorProvider;

  private a_2<MenuService> menuInteractorProvider;

  private a_2<MenuItemMapper> menuHelperProvider;

  private a_2<ItemDetailService> menuItemDetailInteractorProvider;

  private a_2<KitchenOutageStore> kitchenOutageInteractorProvider;

  private a_2<GlobalSettings> globalSettingsProvider;

  private a_2<AnalyticsListener> analyticsProvider;

  private a_2<SessionPresenterContract> appEventsListenerProvider;

  /**
   * The constructor order is not the field order. The image preloader comes fourth, after login,
   * not second. Account comes before login.
   */
  public static CartPresenter create(CartRepository cartInteractor, AccountManager accountInteractor,
      LoginStatusChecker loginInteractor, ImagePreloader resourceInteractor,
      MenuService menuInteractor, MenuItemMapper menuHelper,
      ItemDetailService menuItemDetailInteractor, KitchenOutageStore kitchenOutageInteractor,
      GlobalSettings globalSettings) {
    // Only constructs; the two injected members stay unset here.
    return new CartPresenter(cartInteractor, accountInteractor, loginInteractor, resourceInteractor, menuInteractor, menuHelper, menuItemDetailInteractor, kitchenOutageInteractor, globalSettings);
  }

  @Override
  public CartPresenter get() {
    // Arguments follow create's parameter order, not the field declaration order. Reordering
    // either list means checking the other. A new presenter is built per call.
    CartPresenter result = create(cartInteractorProvider.get(), accountInteractorProvider.get(), loginInteractorProvider.get(), resourceInteractorProvider.get(), menuInteractorProvider.get(), menuHelperProvider.get(), menuItemDetailInteractorProvider.get(), kitchenOutageInteractorProvider.get(), globalSettingsProvider.get());
    // Runs after construction, so neither member is available inside the constructor.
    PresenterMembersInjector.<CartPresenter>injectAnalytics(result, analyticsProvider.get());
    PresenterMembersInjector.<CartPresenter>injectAppEventsListener(result, appEventsListenerProvider.get());
    return result;
  }
}
