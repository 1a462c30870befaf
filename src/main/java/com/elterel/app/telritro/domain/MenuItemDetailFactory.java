package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.domain.menu.detail.ItemDetailService;
import com.elterel.app.telritro.domain.menu.detail.MenuItemDetailInteractor;

/**
 * Supplies the ItemDetailService that DomainModule.provideMenuItemDetailInteractor builds from a
 * MenuItemDetailInteractor.
 */
public final class MenuItemDetailFactory implements gl.d_2<ItemDetailService> {
  private final DomainModule module;

  private final nm.a_2<MenuItemDetailInteractor> menuItemDetailInteractorProvider;

  public MenuItemDetailFactory(DomainModule module,
      nm.a_2<MenuItemDetailInteractor> menuItemDetailInteractorProvider) {
    this.module = module;
    this.menuItemDetailInteractorProvider = menuItemDetailInteractorProvider;
  }

  public static MenuItemDetailFactory create(DomainModule module,
      nm.a_2<MenuItemDetailInteractor> menuItemDetailInteractorProvider) {
    return new MenuItemDetailFactory(module, menuItemDetailInteractorProvider);
  }

  public static ItemDetailService provide(DomainModule module,
      MenuItemDetailInteractor menuItemDetailInteractor) {
    return gl.g_2.d(module.provideMenuItemDetailInteractor(menuItemDetailInteractor));
  }

  @Override
  public ItemDetailService get() {
    return provide(module, menuItemDetailInteractorProvider.get());
  }
}
