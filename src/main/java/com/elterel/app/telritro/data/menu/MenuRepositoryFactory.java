package com.elterel.app.telritro.data.menu;

import nm.a_2;

import gl.d_2;

/**
 * Combines the menu service and a MenuRepositoryHelper into a new MenuRepositoryImpl on every
 * get().
 */
public final class MenuRepositoryFactory implements d_2<MenuRepositoryImpl> {
  private final a_2<MenuRepositoryImpl.MenuService> menuServiceProvider;

  private final a_2<MenuRepositoryHelper> menuRepositoryHelperProvider;

  public MenuRepositoryFactory(
      a_2<MenuRepositoryImpl.MenuService> menuServiceProvider,
      a_2<MenuRepositoryHelper> menuRepositoryHelperProvider) {
    this.menuServiceProvider = menuServiceProvider;
    this.menuRepositoryHelperProvider = menuRepositoryHelperProvider;
  }

  @Override
  public MenuRepositoryImpl get() {
    return newInstance(menuServiceProvider.get(), menuRepositoryHelperProvider.get());
  }

  public static MenuRepositoryFactory create(
      a_2<MenuRepositoryImpl.MenuService> menuServiceProvider,
      a_2<MenuRepositoryHelper> menuRepositoryHelperProvider) {
    return new MenuRepositoryFactory(menuServiceProvider, menuRepositoryHelperProvider);
  }

  /**
   * Static path for callers that already hold both dependencies. No source is consulted here.
   */
  public static MenuRepositoryImpl newInstance(
      MenuRepositoryImpl.MenuService menuService, MenuRepositoryHelper menuRepositoryHelper) {
    return new MenuRepositoryImpl(menuService, menuRepositoryHelper);
  }
}
