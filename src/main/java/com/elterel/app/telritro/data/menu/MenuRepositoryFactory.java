/*
 * Supplies MenuRepositoryImpl objects to Dagger by pairing the menu service with a
 * MenuRepositoryHelper, both taken from providers.
 */
package com.elterel.app.telritro.data.menu;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MenuRepositoryFactory implements Factory<MenuRepositoryImpl> {
  private final Provider<MenuRepositoryImpl.MenuService> menuServiceProvider;

  private final Provider<MenuRepositoryHelper> menuRepositoryHelperProvider;

  public MenuRepositoryFactory(
      Provider<MenuRepositoryImpl.MenuService> menuServiceProvider,
      Provider<MenuRepositoryHelper> menuRepositoryHelperProvider) {
    this.menuServiceProvider = menuServiceProvider;
    this.menuRepositoryHelperProvider = menuRepositoryHelperProvider;
  }

  /**
   * Each call builds a new MenuRepositoryImpl; the helper comes from whatever provider was passed
   * to create, so whether repositories share a helper depends on that binding, not on this class.
   */
  @Override
  public MenuRepositoryImpl get() {
    return newInstance(menuServiceProvider.get(), menuRepositoryHelperProvider.get());
  }

  public static MenuRepositoryFactory create(
      Provider<MenuRepositoryImpl.MenuService> menuServiceProvider,
      Provider<MenuRepositoryHelper> menuRepositoryHelperProvider) {
    return new MenuRepositoryFactory(menuServiceProvider, menuRepositoryHelperProvider);
  }

  public static MenuRepositoryImpl newInstance(
      MenuRepositoryImpl.MenuService menuService, MenuRepositoryHelper menuRepositoryHelper) {
    return new MenuRepositoryImpl(menuService, menuRepositoryHelper);
  }
}
