/*
 * Supplies a MenuDetailPresenter by routing a MenuItemDetailPresenter from its provider through
 * PresenterModule.provideMenuItemDetailPresenter and returning the result.
 */
package com.elterel.app.telritro.ui;

import com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuDetailPresenter;
import com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuItemDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MenuDetailPresenterFactory implements Factory<MenuDetailPresenter> {
  private Provider<MenuItemDetailPresenter> menuItemDetailPresenterProvider;

  private PresenterModule module;

  public MenuDetailPresenterFactory(PresenterModule module,
      Provider<MenuItemDetailPresenter> menuItemDetailPresenterProvider) {
    this.module = module;
    this.menuItemDetailPresenterProvider = menuItemDetailPresenterProvider;
  }

  @Override public MenuDetailPresenter get() {
    // Each get() makes one provider lookup and one module call. If the module method returns null,
    // checkNotNullFromProvides throws a NullPointerException, so null never reaches the injection
    // site.
    return Preconditions.checkNotNullFromProvides(module.provideMenuItemDetailPresenter(menuItemDetailPresenterProvider.get()));
  }

  /** Proxies {@link PresenterModule#provideMenuItemDetailPresenter(MenuItemDetailPresenter)}. */
  public static MenuDetailPresenter provideInstance(PresenterModule module,
      MenuItemDetailPresenter menuItemDetailPresenter) {
    // Same module call and null check for a presenter supplied by the caller.
    return Preconditions.checkNotNullFromProvides(module.provideMenuItemDetailPresenter(menuItemDetailPresenter));
  }
}
