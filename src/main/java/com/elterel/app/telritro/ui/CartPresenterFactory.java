/*
 * Supplies the CartPresenter from ui.order.cart by passing the CartPresenter from
 * domain.presentation.order.cart, taken from its provider, through
 * PresenterModule.provideCartPresenter.
 */
package com.elterel.app.telritro.ui;

import com.elterel.app.telritro.ui.order.cart.CartPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CartPresenterFactory implements Factory<CartPresenter> {
  private PresenterModule module;

  /**
   * This type is fully qualified because the simple name CartPresenter already refers to the
   * imported ui.order.cart type, which is what this factory produces.
   */
  private Provider<com.elterel.app.telritro.domain.presentation.order.cart.CartPresenter> presenterProvider;

  public CartPresenterFactory(PresenterModule module,
      Provider<com.elterel.app.telritro.domain.presentation.order.cart.CartPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override public CartPresenter get() {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideCartPresenter(presenterProvider.get()));
  }

  /** Proxies {@link PresenterModule#provideCartPresenter(com.elterel.app.telritro.domain.presentation.order.cart.CartPresenter)}. */
  public static CartPresenter provideInstance(PresenterModule module,
      com.elterel.app.telritro.domain.presentation.order.cart.CartPresenter presenter) {
    // Takes the domain presenter directly instead of from the provider.
    return Preconditions.checkNotNullFromProvides(module.provideCartPresenter(presenter));
  }
}
