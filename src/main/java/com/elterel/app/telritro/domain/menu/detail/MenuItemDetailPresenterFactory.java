/*
 * Supplies MenuItemDetailInteractor objects through Dagger's Factory interface from an
 * ItemProvider, a MenuService, a MenuDetailSelector, a CartRepository and an ApplicationCache.
 * get() pulls one value from each stored Provider and forwards them to newInstance, which calls
 * the interactor constructor with them in the same order. The constructor, create(), get() and
 * newInstance() all share that order, so adding or moving a dependency means editing all four.
 */
package com.elterel.app.telritro.domain.menu.detail;

import com.elterel.app.telritro.data.menu.item.ItemProvider;
import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.menu.MenuService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Despite the Presenter name, this builds a MenuItemDetailInteractor from five Provider values and
 * keeps no other state.
 */
public final class MenuItemDetailPresenterFactory implements Factory<MenuItemDetailInteractor> {
  private final Provider<ItemProvider> foodItemRepositoryProvider;

  private final Provider<MenuService> menuInteractorProvider;

  /**
   * Named as a control builder but typed MenuDetailSelector; its value fills the third constructor
   * slot.
   */
  private final Provider<MenuDetailSelector> menuItemDetailControlBuilderProvider;

  private final Provider<CartRepository> cartInteractorProvider;

  private final Provider<ApplicationCache> dataStoreProvider;

  /**
   * Keeps the Provider values uncalled, so building the factory creates no item, menu or cart
   * objects.
   */
  public MenuItemDetailPresenterFactory(Provider<ItemProvider> foodItemRepositoryProvider,
      Provider<MenuService> menuInteractorProvider,
      Provider<MenuDetailSelector> menuItemDetailControlBuilderProvider,
      Provider<CartRepository> cartInteractorProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    this.foodItemRepositoryProvider = foodItemRepositoryProvider;
    this.menuInteractorProvider = menuInteractorProvider;
    this.menuItemDetailControlBuilderProvider = menuItemDetailControlBuilderProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Asks all five Provider on each call, in field order, and always returns a new
   * MenuItemDetailInteractor.
   */
  @Override
  public MenuItemDetailInteractor get() {
    // An exception from one Provider ends the call before the later Provider are asked and before
    // any interactor is built.
    return newInstance(foodItemRepositoryProvider.get(), menuInteractorProvider.get(), menuItemDetailControlBuilderProvider.get(), cartInteractorProvider.get(), dataStoreProvider.get());
  }

  /**
   * Equivalent to the constructor; each call returns a new factory.
   */
  public static MenuItemDetailPresenterFactory create(
      Provider<ItemProvider> foodItemRepositoryProvider,
      Provider<MenuService> menuInteractorProvider,
      Provider<MenuDetailSelector> menuItemDetailControlBuilderProvider,
      Provider<CartRepository> cartInteractorProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    return new MenuItemDetailPresenterFactory(foodItemRepositoryProvider, menuInteractorProvider, menuItemDetailControlBuilderProvider, cartInteractorProvider, dataStoreProvider);
  }

  /**
   * Builds an interactor from ready objects without any Provider. Arguments pass straight through,
   * so a null argument reaches the constructor as null.
   */
  public static MenuItemDetailInteractor newInstance(ItemProvider foodItemRepository,
      MenuService menuInteractor, MenuDetailSelector menuItemDetailControlBuilder,
      CartRepository cartInteractor, ApplicationCache dataStore) {
    return new MenuItemDetailInteractor(foodItemRepository, menuInteractor, menuItemDetailControlBuilder, cartInteractor, dataStore);
  }
}
