/*
 * Builds MenuCategoryPresenterImpl objects for Dagger's Factory interface. get() takes the cart
 * repository, kitchen outage store and global settings from their providers and passes them to the
 * constructor through create. It then passes analytics and the app events listener to the finished
 * presenter through PresenterMembersInjector. The class keeps no state apart from the five
 * provider references.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.category;

import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import dagger.internal.Factory;

import location.KitchenOutageStore;

import settings.GlobalSettings;

import javax.inject.Provider;

public final class CategoryPresenterFactory implements Factory<MenuCategoryPresenterImpl> {
  private Provider<CartRepository> cartInteractorProvider;

  private Provider<KitchenOutageStore> kitchenOutageInteractorProvider;

  private Provider<GlobalSettings> globalSettingsProvider;

  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  /**
   * Only stores the providers, so dependencies are resolved lazily, once for each get() call.
   */
  public CategoryPresenterFactory(Provider<CartRepository> cartInteractorProvider,
      Provider<KitchenOutageStore> kitchenOutageInteractorProvider,
      Provider<GlobalSettings> globalSettingsProvider,
      Provider<AnalyticsListener> analyticsProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider) {
    this.cartInteractorProvider = cartInteractorProvider;
    this.kitchenOutageInteractorProvider = kitchenOutageInteractorProvider;
    this.globalSettingsProvider = globalSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
  }

  /**
   * Builds the presenter from its three constructor dependencies only. Analytics and the app
   * events listener remain unset unless get() is used.
   */
  public static MenuCategoryPresenterImpl create(CartRepository cartInteractor,
      KitchenOutageStore kitchenOutageInteractor, GlobalSettings globalSettings) {
    return new MenuCategoryPresenterImpl(cartInteractor, kitchenOutageInteractor, globalSettings);
  }

  @Override
  public MenuCategoryPresenterImpl get() {
    // The three values are fetched left to right before construction. Injection happens
    // afterwards, so a provider that throws here prevents any injection.
    MenuCategoryPresenterImpl result = create(cartInteractorProvider.get(), kitchenOutageInteractorProvider.get(), globalSettingsProvider.get());
    PresenterMembersInjector.injectAnalytics(result, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(result, appEventsListenerProvider.get());
    return result;
  }
}
