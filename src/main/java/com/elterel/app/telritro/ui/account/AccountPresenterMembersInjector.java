/*
 * Puts an AccountPresenter supplied by the caller into an AccountFragment by writing straight to
 * the fragment's presenter field.
 */
package com.elterel.app.telritro.ui.account;

import com.elterel.app.telritro.domain.presentation.account.AccountPresenter;
import javax.inject.Provider;

public final class AccountPresenterMembersInjector {

  private Provider<AccountPresenter> presenterProvider;

  public static void injectPresenter(AccountFragment instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
