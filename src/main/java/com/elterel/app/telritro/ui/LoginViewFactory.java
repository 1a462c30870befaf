/*
 * Supplies a LoginView by passing a LoginPresenter from its provider into
 * PresenterModule.provideLoginPresenter and returning the module's result.
 */
package com.elterel.app.telritro.ui;

import com.elterel.app.telritro.domain.presentation.login.LoginPresenter;
import com.elterel.app.telritro.domain.presentation.login.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoginViewFactory implements Factory<LoginView> {
  private Provider<LoginPresenter> loginPresenterProvider;

  private PresenterModule module;

  public LoginViewFactory(PresenterModule module, Provider<LoginPresenter> loginPresenterProvider) {
    this.module = module;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  @Override public LoginView get() {
    // The provider is asked on each call. If the module method returns null,
    // checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLoginPresenter(loginPresenterProvider.get()));
  }

  /** Proxies {@link PresenterModule#provideLoginPresenter(LoginPresenter)}. */
  public static LoginView provideInstance(PresenterModule module, LoginPresenter loginPresenter) {
    // Variant that takes a presenter directly, with the same null check.
    return Preconditions.checkNotNullFromProvides(module.provideLoginPresenter(loginPresenter));
  }
}
