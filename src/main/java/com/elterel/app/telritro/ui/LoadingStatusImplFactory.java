/*
 * Supplies LoadingStatusImpl objects from PresenterModule.provideMenuProgressState, which takes no
 * arguments, so this factory holds only the module.
 */
package com.elterel.app.telritro.ui;

import order.menu.presenter.LoadingStatusImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class LoadingStatusImplFactory implements Factory<LoadingStatusImpl> {
  private final PresenterModule module;

  public LoadingStatusImplFactory(PresenterModule module) {
    this.module = module;
  }

  @Override public LoadingStatusImpl get() {
    // The module method runs again on every call, and whether that yields a new object depends on
    // the module. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMenuProgressState());
  }

  public static LoadingStatusImplFactory create(PresenterModule module) {
    return new LoadingStatusImplFactory(module);
  }

  /** Proxies {@link PresenterModule#provideMenuProgressState()}. */
  public static LoadingStatusImpl provideInstance(PresenterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMenuProgressState());
  }
}
