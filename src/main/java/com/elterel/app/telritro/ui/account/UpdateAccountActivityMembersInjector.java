/*
 * Hands an AccountFormView to an UpdateAccountActivity through one static setter that writes
 * directly into the activity's presenter field.
 */
package com.elterel.app.telritro.ui.account;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.account.AccountFormView;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import javax.inject.Provider;
import settings.GlobalSettings;
import app.cache.version.VersionGate;

public final class UpdateAccountActivityMembersInjector {

  private Provider<VersionGate> versionInteractorProvider;

  private Provider<GlobalSettings> globalSettingsProvider;

  private Provider<AccountInteractor> loginInteractorProvider;

  private Provider<CouponOfferContract> basePresenterProvider;

  private Provider<AccountFormView> presenterProvider;

  /**
   * No null check is made, so null is stored as given; a repeat call replaces the earlier
   * presenter, so it has to run before the activity first reads the field.
   */
  public static void injectPresenter(UpdateAccountActivity instance,
      AccountFormView presenter) {
    instance.presenter = presenter;
  }
}
