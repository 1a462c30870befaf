/*
 * Supplies a MyQtPresenter2 by passing a MyQtPresenter from its provider into
 * PresenterModule.provideMyQtPresenter. The bound type is MyQtPresenter2, while the provider type
 * is MyQtPresenter.
 */
package com.elterel.app.telritro.ui;

import com.elterel.app.telritro.domain.presentation.myqt.MyQtPresenter;
import com.elterel.app.telritro.domain.presentation.myqt.MyQtPresenter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MyQtPresenter2Factory implements Factory<MyQtPresenter2> {
  private PresenterModule module;

  private Provider<MyQtPresenter> presenterProvider;

  public MyQtPresenter2Factory(PresenterModule module,
      Provider<MyQtPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override public MyQtPresenter2 get() {
    // Each call asks the provider; if the module method returns null, a NullPointerException is
    // thrown.
    return Preconditions.checkNotNullFromProvides(module.provideMyQtPresenter(presenterProvider.get()));
  }

  /** Proxies {@link PresenterModule#provideMyQtPresenter(MyQtPresenter)}. */
  public static MyQtPresenter2 provideInstance(PresenterModule module,
      MyQtPresenter presenter) {
    // Provider-free variant with the same null check.
    return Preconditions.checkNotNullFromProvides(module.provideMyQtPresenter(presenter));
  }
}
