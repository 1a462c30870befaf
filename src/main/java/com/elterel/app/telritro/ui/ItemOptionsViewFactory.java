/*
 * Supplies an ItemOptionsView by routing a MenuCategoryScreenPresenter from its provider through
 * PresenterModule.provideCategoryPresenter.
 */
package com.elterel.app.telritro.ui;

import com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryScreenPresenter;
import order.menu.presenter.ItemOptionsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ItemOptionsViewFactory implements Factory<ItemOptionsView> {
  private Provider<MenuCategoryScreenPresenter> categoryPresenterProvider;

  private PresenterModule module;

  public ItemOptionsViewFactory(PresenterModule module,
      Provider<MenuCategoryScreenPresenter> categoryPresenterProvider) {
    this.module = module;
    this.categoryPresenterProvider = categoryPresenterProvider;
  }

  @Override public ItemOptionsView get() {
    // Per call: one provider lookup, one module call, then a null check that throws a
    // NullPointerException if the module returned null.
    return Preconditions.checkNotNullFromProvides(module.provideCategoryPresenter(categoryPresenterProvider.get()));
  }

  /** Proxies {@link PresenterModule#provideCategoryPresenter(MenuCategoryScreenPresenter)}. */
  public static ItemOptionsView provideInstance(PresenterModule module,
      MenuCategoryScreenPresenter categoryPresenter) {
    // Skips the provider when the caller already holds the category presenter; the result is
    // checked the same way.
    return Preconditions.checkNotNullFromProvides(module.provideCategoryPresenter(categoryPresenter));
  }
}
