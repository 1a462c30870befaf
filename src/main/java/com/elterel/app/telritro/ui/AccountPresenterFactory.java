/*
 * Supplies an AccountPresenter by handing an AccountPresenter2 from its provider to
 * PresenterModule.provideAccountPresenter and returning what the module gives back.
 */
package com.elterel.app.telritro.ui;

import com.elterel.app.telritro.domain.presentation.account.AccountPresenter;
import com.elterel.app.telritro.domain.presentation.account.AccountPresenter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AccountPresenterFactory implements Factory<AccountPresenter> {
  private Provider<AccountPresenter2> accountPresenterProvider;

  private PresenterModule module;

  public AccountPresenterFactory(PresenterModule module,
      Provider<AccountPresenter2> accountPresenterProvider) {
    this.module = module;
    this.accountPresenterProvider = accountPresenterProvider;
  }

  @Override public AccountPresenter get() {
    // Order per call: the provider first, then the module method, then the null check, which
    // throws a NullPointerException if the module returned null.
    return Preconditions.checkNotNullFromProvides(module.provideAccountPresenter(accountPresenterProvider.get()));
  }

  /** Proxies {@link PresenterModule#provideAccountPresenter(AccountPresenter2)}. */
  public static AccountPresenter provideInstance(PresenterModule module,
      AccountPresenter2 accountPresenter) {
    // Static variant that skips the provider but keeps the null check.
    return Preconditions.checkNotNullFromProvides(module.provideAccountPresenter(accountPresenter));
  }
}
