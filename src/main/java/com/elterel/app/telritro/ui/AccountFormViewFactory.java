/*
 * Supplies an AccountFormView by passing a PersonalInfoPresenter from its provider through
 * PresenterModule.provideUpdateAccountPresenter, so the module decides which object is exposed
 * under the view type.
 */
package com.elterel.app.telritro.ui;

import com.elterel.app.telritro.domain.presentation.account.AccountFormView;
import com.elterel.app.telritro.domain.presentation.account.PersonalInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AccountFormViewFactory implements Factory<AccountFormView> {
  private PresenterModule module;

  private Provider<PersonalInfoPresenter> updateAccountPresenterProvider;

  public AccountFormViewFactory(PresenterModule module,
      Provider<PersonalInfoPresenter> updateAccountPresenterProvider) {
    this.module = module;
    this.updateAccountPresenterProvider = updateAccountPresenterProvider;
  }

  @Override public AccountFormView get() {
    // The presenter provider is asked on each call. If the module method returns null,
    // checkNotNullFromProvides throws a NullPointerException rather than returning null.
    return Preconditions.checkNotNullFromProvides(module.provideUpdateAccountPresenter(updateAccountPresenterProvider.get()));
  }

  /** Proxies {@link PresenterModule#provideUpdateAccountPresenter(PersonalInfoPresenter)}. */
  public static AccountFormView provideInstance(PresenterModule module,
      PersonalInfoPresenter updateAccountPresenter) {
    // Same call with a presenter the caller already has; the null check still applies.
    return Preconditions.checkNotNullFromProvides(module.provideUpdateAccountPresenter(updateAccountPresenter));
  }
}
