/*
 * Supplies ItemDetailService by fetching a MenuItemDetailInteractor from its provider and passing
 * it through the module's provideMenuItemDetailInteractor method. The static provide holds the
 * module call and the null check. get only resolves the provider and forwards to it, so both entry
 * points behave the same.
 */
package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.domain.menu.detail.ItemDetailService;
import com.elterel.app.telritro.domain.menu.detail.MenuItemDetailInteractor;

public final class MenuItemDetailFactory implements dagger.internal.Factory<ItemDetailService> {
  private final DomainModule module;

  private final javax.inject.Provider<MenuItemDetailInteractor> menuItemDetailInteractorProvider;

  public MenuItemDetailFactory(DomainModule module,
      javax.inject.Provider<MenuItemDetailInteractor> menuItemDetailInteractorProvider) {
    this.module = module;
    this.menuItemDetailInteractorProvider = menuItemDetailInteractorProvider;
  }

  public static MenuItemDetailFactory create(DomainModule module,
      javax.inject.Provider<MenuItemDetailInteractor> menuItemDetailInteractorProvider) {
    return new MenuItemDetailFactory(module, menuItemDetailInteractorProvider);
  }

  public static ItemDetailService provide(DomainModule module,
      MenuItemDetailInteractor menuItemDetailInteractor) {
    // checkNotNullFromProvides throws if the module hands back null, so consumers never receive a
    // null ItemDetailService.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMenuItemDetailInteractor(menuItemDetailInteractor));
  }

  @Override
  public ItemDetailService get() {
    return provide(module, menuItemDetailInteractorProvider.get());
  }
}
