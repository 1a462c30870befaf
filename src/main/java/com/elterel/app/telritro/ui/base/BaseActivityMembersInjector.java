/*
 * Fills the four shared dependencies of a BaseActivity, namely a CouponOfferContract,
 * GlobalSettings, an AccountInteractor and a VersionGate, with one static setter per field. Each
 * setter writes only its own field and reads nothing, so they can run in any order. A field whose
 * setter has not run stays as it was.
 */
package com.elterel.app.telritro.ui.base;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import javax.inject.Provider;
import settings.GlobalSettings;
import app.cache.version.VersionGate;

public final class BaseActivityMembersInjector {

  private Provider<VersionGate> versionInteractorProvider;

  private Provider<GlobalSettings> globalSettingsProvider;

  private Provider<AccountInteractor> loginInteractorProvider;

  private Provider<CouponOfferContract> basePresenterProvider;

  /**
   * Stores the argument as the activity's basePresenter without checking it, so null is stored as
   * given and a repeat call replaces the earlier value.
   */
  public static void injectBasePresenter(BaseActivity instance,
      CouponOfferContract basePresenter) {
    instance.basePresenter = basePresenter;
  }

  /**
   * Writes only globalSettings, so the other three setters are unaffected by when this one runs.
   */
  public static void injectGlobalSettings(BaseActivity instance, GlobalSettings globalSettings) {
    instance.globalSettings = globalSettings;
  }

  /**
   * Writes only loginInteractor; the argument is kept as given, null included.
   */
  public static void injectLoginInteractor(BaseActivity instance,
      AccountInteractor loginInteractor) {
    instance.loginInteractor = loginInteractor;
  }

  public static void injectVersionInteractor(BaseActivity instance,
      VersionGate versionInteractor) {
    instance.versionInteractor = versionInteractor;
  }
}
