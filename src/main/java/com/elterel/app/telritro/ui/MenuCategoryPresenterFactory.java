/*
 * Supplies a MenuCategoryPresenter by passing a MenuCategoryPresenterImpl from its provider
 * through PresenterModule.provideMenuCategoryItemPresenter, so the module chooses what is bound to
 * the interface.
 */
package com.elterel.app.telritro.ui;

import com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryPresenter;
import com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MenuCategoryPresenterFactory implements Factory<MenuCategoryPresenter> {
  private Provider<MenuCategoryPresenterImpl> menuCategoryItemPresenterProvider;

  private PresenterModule module;

  public MenuCategoryPresenterFactory(PresenterModule module,
      Provider<MenuCategoryPresenterImpl> menuCategoryItemPresenterProvider) {
    this.module = module;
    this.menuCategoryItemPresenterProvider = menuCategoryItemPresenterProvider;
  }

  @Override public MenuCategoryPresenter get() {
    // The implementation provider is queried before the module method on each call. A null from
    // the module makes checkNotNullFromProvides throw a NullPointerException instead of binding
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideMenuCategoryItemPresenter(menuCategoryItemPresenterProvider.get()));
  }

  /** Proxies {@link PresenterModule#provideMenuCategoryItemPresenter(MenuCategoryPresenterImpl)}. */
  public static MenuCategoryPresenter provideInstance(PresenterModule module,
      MenuCategoryPresenterImpl menuCategoryItemPresenter) {
    // For callers that already have the implementation; the provider is skipped but the null check
    // is not.
    return Preconditions.checkNotNullFromProvides(module.provideMenuCategoryItemPresenter(menuCategoryItemPresenter));
  }
}
