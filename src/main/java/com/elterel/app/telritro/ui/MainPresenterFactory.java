/*
 * Supplies a MainPresenter by giving a MainPresenter2 from its provider to
 * PresenterModule.provideMainPresenter.
 */
package com.elterel.app.telritro.ui;

import com.elterel.app.telritro.domain.presentation.main.MainPresenter;
import com.elterel.app.telritro.domain.presentation.main.MainPresenter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MainPresenterFactory implements Factory<MainPresenter> {
  private PresenterModule module;

  private Provider<MainPresenter2> presenterProvider;

  public MainPresenterFactory(PresenterModule module,
      Provider<MainPresenter2> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override public MainPresenter get() {
    // Each call fetches a MainPresenter2 and lets the held module turn it into the MainPresenter
    // binding. It throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideMainPresenter(presenterProvider.get()));
  }

  /** Proxies {@link PresenterModule#provideMainPresenter(MainPresenter2)}. */
  public static MainPresenter provideInstance(PresenterModule module,
      MainPresenter2 presenter) {
    // Bypasses the provider; the module call and null check are the same.
    return Preconditions.checkNotNullFromProvides(module.provideMainPresenter(presenter));
  }
}
