/*
 * Assembles the menu item detail presenter from eleven injected providers. The constructor only
 * stores the providers. Each get() call asks nine of them for the dependencies that create()
 * passes to the presenter's constructor. It then asks the other two for the analytics listener and
 * the session listener, which PresenterMembersInjector attaches to the finished presenter. Because
 * create() uses new, every get() call yields a distinct presenter instance rather than a shared
 * one.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.detail;

import com.elterel.app.telritro.domain.account.AccountManager;
import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;
import com.elterel.app.telritro.domain.menu.detail.ItemDetailControlsProvider;
import com.elterel.app.telritro.domain.payment.PaymentSubmitter;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.domain.menu.detail.ItemDetailService;
import dagger.internal.Factory;
import settings.GlobalSettings;
import location.KitchenOutageStore;
import rules.RulesService;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so callers obtain presenters through get() while create() stays
 * available for building one directly from ready-made dependencies.
 */
public final class MenuItemDetailFactory implements Factory<MenuItemDetailPresenter> {
  /**
   * Used only after construction, by PresenterMembersInjector, not by the presenter constructor.
   */
  private Provider<AnalyticsListener> analyticsProvider;
  
  /**
   * Like the analytics provider, this one feeds member injection rather than create().
   */
  private Provider<SessionPresenterContract> appEventsListenerProvider;
  
  private Provider<CartRepository> cartInteractorProvider;
  
  private Provider<GlobalSettings> globalSettingsProvider;
  
  private Provider<ItemDetailService> menuItemDetailInteractorProvider;
  
  private Provider<ItemDetailControlsProvider> outOfStockOptionBuilderProvider;
  
  private Provider<KitchenOutageStore> kitchenOutageInteractorProvider;
  
  private Provider<PaymentSubmitter> paymentProviderFacadeProvider;
  
  private Provider<AccountManager> accountInteractorProvider;
  
  private Provider<LoginStatusChecker> loginInteractorProvider;
  
  private Provider<RulesService> rulesServiceProvider;
  
  /**
   * The parameter order here differs from create()'s argument order, so adding a dependency means
   * updating the constructor, the field list, create() and the argument list in get()
   * independently.
   */
  public MenuItemDetailFactory(Provider<AnalyticsListener> analyticsProvider, Provider<SessionPresenterContract> appEventsListenerProvider, Provider<CartRepository> cartInteractorProvider, Provider<GlobalSettings> globalSettingsProvider, Provider<ItemDetailService> menuItemDetailInteractorProvider, Provider<ItemDetailControlsProvider> outOfStockOptionBuilderProvider, Provider<KitchenOutageStore> kitchenOutageInteractorProvider, Provider<PaymentSubmitter> paymentProviderFacadeProvider, Provider<AccountManager> accountInteractorProvider, Provider<LoginStatusChecker> loginInteractorProvider, Provider<RulesService> rulesServiceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.globalSettingsProvider = globalSettingsProvider;
    this.menuItemDetailInteractorProvider = menuItemDetailInteractorProvider;
    this.outOfStockOptionBuilderProvider = outOfStockOptionBuilderProvider;
    this.kitchenOutageInteractorProvider = kitchenOutageInteractorProvider;
    this.paymentProviderFacadeProvider = paymentProviderFacadeProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.rulesServiceProvider = rulesServiceProvider;
  }
  
  /**
   * A pure construction helper that forwards its arguments unchanged and in the same order to the
   * presenter constructor; it performs no member injection, so a presenter built only through this
   * method lacks analytics and the session listener.
   */
  public static MenuItemDetailPresenter create(ItemDetailService paramItemDetailService, AccountManager paramAccountManager, LoginStatusChecker paramLoginStatusChecker, RulesService paramRulesService, ItemDetailControlsProvider paramItemDetailControlsProvider, CartRepository paramCartRepository, KitchenOutageStore paramKitchenOutageStore, GlobalSettings paramGlobalSettings, PaymentSubmitter paramPaymentSubmitter) {
    return new MenuItemDetailPresenter(paramItemDetailService, paramAccountManager, paramLoginStatusChecker, paramRulesService, paramItemDetailControlsProvider, paramCartRepository, paramKitchenOutageStore, paramGlobalSettings, paramPaymentSubmitter);
  }
  
  @Override
  public MenuItemDetailPresenter get() {
    // Java evaluates these arguments left to right, so the providers are asked in create()'s
    // parameter order, not the constructor's. All nine parameter types differ, so passing one in
    // the wrong slot fails to compile instead of silently mismatching.
    MenuItemDetailPresenter menuItemDetailPresenter = create(this.menuItemDetailInteractorProvider.get(), this.accountInteractorProvider.get(), this.loginInteractorProvider.get(), this.rulesServiceProvider.get(), this.outOfStockOptionBuilderProvider.get(), this.cartInteractorProvider.get(), this.kitchenOutageInteractorProvider.get(), this.globalSettingsProvider.get(), this.paymentProviderFacadeProvider.get());
    // Member injection runs only after the constructor has returned, so the presenter constructor
    // cannot rely on analytics or the session listener being present.
    PresenterMembersInjector.injectAnalytics(menuItemDetailPresenter, this.analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(menuItemDetailPresenter, this.appEventsListenerProvider.get());
    return menuItemDetailPresenter;
  }
}
