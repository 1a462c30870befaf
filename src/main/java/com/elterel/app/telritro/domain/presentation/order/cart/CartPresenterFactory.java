/*
 * Creates CartPresenter objects for Dagger's Factory interface. get() asks nine providers for the
 * constructor arguments: cart, account, login status, image preloader, menu service, menu item
 * mapper, item detail service, kitchen outage and global settings. It builds the presenter through
 * create, then adds analytics and the app events listener through PresenterMembersInjector. The
 * order of the stored providers differs from create's parameter order, so get() is where the two
 * orders are matched.
 */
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

import dagger.internal.Factory;

import location.KitchenOutageStore;

import settings.GlobalSettings;

import javax.inject.Provider;

import order.menu.presenter.MenuItemMapper;

public final class CartPresenterFactory implements Factory<CartPresenter> {
  private Provider<CartRepository> cartInteractorProvider;

  private Provider<ImagePreloader> resourceInteractorProvider;

  private Provider<AccountManager> accountInteractorProvider;

  private Provider<LoginStatusChecker> loginInteractorProvider;

  private Provider<MenuService> menuInteractorProvider;

  private Provider<MenuItemMapper> menuHelperProvider;

  private Provider<ItemDetailService> menuItemDetailInteractorProvider;

  private Provider<KitchenOutageStore> kitchenOutageInteractorProvider;

  private Provider<GlobalSettings> globalSettingsProvider;

  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  /**
   * The argument order here is not create's order. The image preloader provider comes second here,
   * but its value is create's fourth argument, and the account and login values move up to second
   * and third.
   */
  public CartPresenterFactory(
      Provider<CartRepository> cartInteractorProvider,
      Provider<ImagePreloader> resourceInteractorProvider,
      Provider<AccountManager> accountInteractorProvider,
      Provider<LoginStatusChecker> loginInteractorProvider,
      Provider<MenuService> menuInteractorProvider,
      Provider<MenuItemMapper> menuHelperProvider,
      Provider<ItemDetailService> menuItemDetailInteractorProvider,
      Provider<KitchenOutageStore> kitchenOutageInteractorProvider,
      Provider<GlobalSettings> globalSettingsProvider,
      Provider<AnalyticsListener> analyticsProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider) {
    this.cartInteractorProvider = cartInteractorProvider;
    this.resourceInteractorProvider = resourceInteractorProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.menuInteractorProvider = menuInteractorProvider;
    this.menuHelperProvider = menuHelperProvider;
    this.menuItemDetailInteractorProvider = menuItemDetailInteractorProvider;
    this.kitchenOutageInteractorProvider = kitchenOutageInteractorProvider;
    this.globalSettingsProvider = globalSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
  }

  /**
   * Takes only the constructor dependencies, in the order CartPresenter's constructor receives
   * them, and does not set analytics or the app events listener.
   */
  public static CartPresenter create(CartRepository cartInteractor, AccountManager accountInteractor,
      LoginStatusChecker loginInteractor, ImagePreloader resourceInteractor,
      MenuService menuInteractor, MenuItemMapper menuHelper,
      ItemDetailService menuItemDetailInteractor, KitchenOutageStore kitchenOutageInteractor,
      GlobalSettings globalSettings) {
    return new CartPresenter(cartInteractor, accountInteractor, loginInteractor, resourceInteractor, menuInteractor, menuHelper, menuItemDetailInteractor, kitchenOutageInteractor, globalSettings);
  }

  @Override
  public CartPresenter get() {
    // Providers are called in create's order, not in field order, because Java evaluates arguments
    // left to right. For example, accountInteractorProvider and loginInteractorProvider are
    // queried before resourceInteractorProvider, even though they are stored after it.
    CartPresenter result = create(cartInteractorProvider.get(), accountInteractorProvider.get(), loginInteractorProvider.get(), resourceInteractorProvider.get(), menuInteractorProvider.get(), menuHelperProvider.get(), menuItemDetailInteractorProvider.get(), kitchenOutageInteractorProvider.get(), globalSettingsProvider.get());
    // Both injections follow construction, with analytics first and then the app events listener.
    PresenterMembersInjector.injectAnalytics(result, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(result, appEventsListenerProvider.get());
    return result;
  }
}
