package com.elterel.app.telritro.domain.menu.detail;

import com.elterel.app.telritro.data.menu.item.ItemProvider;
import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.menu.MenuService;

import gl.d_2;

import nm.a_2;

/**
 * Despite the Presenter name, this builds a MenuItemDetailInteractor from five a_2 values and
 * keeps no other state.
 */
public final class MenuItemDetailPresenterFactory implements d_2<MenuItemDetailInteractor> {
  private final a_2<ItemProvider> foodItemRepositoryProvider;

  private final a_2<MenuService> menuInteractorProvider;

  /**
   * Supplies a MenuDetailSelector. The field name mentions a control builder, but only this type
   * reaches the interactor.
   */
  private final a_2<MenuDetailSelector> menuItemDetailControlBuilderProvider;

  private final a_2<CartRepository> cartInteractorProvider;

  private final a_2<ApplicationCache> dataStoreProvider;

  public MenuItemDetailPresenterFactory(a_2<ItemProvider> foodItemRepositoryProvider,
      a_2<MenuService> menuInteractorProvider,
      a_2<MenuDetailSelector> menuItemDetailControlBuilderProvider,
      a_2<CartRepository> cartInteractorProvider,
      a_2<ApplicationCache> dataStoreProvider) {
    // Stored without null checks, so a null argument fails only once get() runs.
    this.foodItemRepositoryProvider = foodItemRepositoryProvider;
    this.menuInteractorProvider = menuInteractorProvider;
    this.menuItemDetailControlBuilderProvider = menuItemDetailControlBuilderProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Asks all five a_2 on each call, in field order, and always returns a new
   * MenuItemDetailInteractor.
   */
  @Override
  public MenuItemDetailInteractor get() {
    return newInstance(foodItemRepositoryProvider.get(), menuInteractorProvider.get(), menuItemDetailControlBuilderProvider.get(), cartInteractorProvider.get(), dataStoreProvider.get());
  }

  public static MenuItemDetailPresenterFactory create(
      a_2<ItemProvider> foodItemRepositoryProvider,
      a_2<MenuService> menuInteractorProvider,
      a_2<MenuDetailSelector> menuItemDetailControlBuilderProvider,
      a_2<CartRepository> cartInteractorProvider,
      a_2<ApplicationCache> dataStoreProvider) {
    return new MenuItemDetailPresenterFactory(foodItemRepositoryProvider, menuInteractorProvider, menuItemDetailControlBuilderProvider, cartInteractorProvider, dataStoreProvider);
  }

  public static MenuItemDetailInteractor newInstance(ItemProvider foodItemRepository,
      MenuService menuInteractor, MenuDetailSelector menuItemDetailControlBuilder,
      CartRepository cartInteractor, ApplicationCache dataStore) {
    return new MenuItemDetailInteractor(foodItemRepository, menuInteractor, menuItemDetailControlBuilder, cartInteractor, dataStore);
  }
}
