/*
 * Supplies a StoreSelectionView by passing an OrderPresenter from its provider into
 * PresenterModule.provideOrderPresenter.
 */
package com.elterel.app.telritro.ui;

import com.elterel.app.telritro.domain.presentation.order.OrderPresenter;
import com.elterel.app.telritro.domain.presentation.order.StoreSelectionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class StoreSelectionViewFactory implements Factory<StoreSelectionView> {
  private PresenterModule module;

  private Provider<OrderPresenter> presenterProvider;

  public StoreSelectionViewFactory(PresenterModule module,
      Provider<OrderPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override public StoreSelectionView get() {
    // Each get() makes one provider lookup and one module call. If the module returns null,
    // checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOrderPresenter(presenterProvider.get()));
  }

  /** Proxies {@link PresenterModule#provideOrderPresenter(OrderPresenter)}. */
  public static StoreSelectionView provideInstance(PresenterModule module,
      OrderPresenter presenter) {
    // Same module call for an OrderPresenter supplied directly, with the same null check.
    return Preconditions.checkNotNullFromProvides(module.provideOrderPresenter(presenter));
  }
}
