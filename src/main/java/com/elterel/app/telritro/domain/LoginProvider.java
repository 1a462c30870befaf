/*
 * Supplies AccountInteractor: get() obtains an AccountInteractorImpl from its provider and returns
 * whatever DomainModule.provideLogin yields for it.
 */
package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.login.AccountInteractorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginProvider implements Factory<AccountInteractor> {
  private final DomainModule module;

  /**
   * Looked up lazily and on every get(), never at construction.
   */
  private final Provider<AccountInteractorImpl> loginInteractorProvider;

  public LoginProvider(DomainModule module,
      Provider<AccountInteractorImpl> loginInteractorProvider) {
    this.module = module;
    this.loginInteractorProvider = loginInteractorProvider;
  }

  /**
   * Static alternative to the constructor, taking the same two arguments.
   */
  public static LoginProvider create(DomainModule module,
      Provider<AccountInteractorImpl> loginInteractorProvider) {
    return new LoginProvider(module, loginInteractorProvider);
  }

  public static AccountInteractor provide(DomainModule instance,
      AccountInteractorImpl loginInteractor) {
    // Fails fast with NullPointerException when the module method returns null, rather than
    // injecting a null AccountInteractor.
    return Preconditions.checkNotNullFromProvides(instance.provideLogin(loginInteractor));
  }

  @Override
  public AccountInteractor get() {
    return provide(module, loginInteractorProvider.get());
  }
}
