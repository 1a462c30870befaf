package com.elterel.app.telritro.ui.account;

import com.elterel.app.telritro.domain.presentation.account.AccountPresenter;
import nm.a_2;

public final class AccountPresenterMembersInjector {

  private a_2<AccountPresenter> presenterProvider;

  /**
   * Direct field write. Null is stored as given, replacing the earlier presenter.
   */
  public static void injectPresenter(AccountFragment instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
