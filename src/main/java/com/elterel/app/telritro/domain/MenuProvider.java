/*
 * Exposes MenuService for injection by running a MenuInteractor from its provider through
 * DomainModule.provideMenu.
 */
package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.domain.menu.MenuInteractor;
import com.elterel.app.telritro.domain.menu.MenuService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MenuProvider implements Factory<MenuService> {
  private final DomainModule module;

  /**
   * Asked for a MenuInteractor on every get(), not once at construction.
   */
  private final Provider<MenuInteractor> menuInteractorProvider;

  public MenuProvider(DomainModule module, Provider<MenuInteractor> menuInteractorProvider) {
    this.module = module;
    this.menuInteractorProvider = menuInteractorProvider;
  }

  public static MenuProvider create(DomainModule module,
      Provider<MenuInteractor> menuInteractorProvider) {
    // Same as calling the constructor; takes the module and provider that get() later uses.
    return new MenuProvider(module, menuInteractorProvider);
  }

  public static MenuService provide(DomainModule instance,
      MenuInteractor menuInteractor) {
    // provideMenu must not return null; if it does, checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMenu(menuInteractor));
  }

  @Override
  public MenuService get() {
    return provide(module, menuInteractorProvider.get());
  }
}
