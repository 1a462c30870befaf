/*
 * Does for a ViewBindingBase of any binding type what the activity setters do: four static setters
 * each write one dependency (CouponOfferContract, GlobalSettings, AccountInteractor, VersionGate)
 * into its own field. The setters share no state, so their order does not matter, and the binding
 * type takes no part in any write.
 */
package com.elterel.app.telritro.ui.base;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import androidx.viewbinding.ViewBinding;
import settings.GlobalSettings;
import app.cache.version.VersionGate;

/**
 * VB is bounded by ViewBinding, while the provider fields use javax.inject.Provider. These two types come from
 * different packages.
 */
public final class ViewBindingBaseMembersInjector<VB extends ViewBinding> {

  private javax.inject.Provider<VersionGate> versionInteractorProvider;

  private javax.inject.Provider<GlobalSettings> globalSettingsProvider;

  private javax.inject.Provider<AccountInteractor> loginInteractorProvider;

  private javax.inject.Provider<CouponOfferContract> basePresenterProvider;

  /**
   * VB only fixes the type of the instance parameter; the same field write runs for every binding
   * type, and the argument is stored unchecked.
   */
  public static <VB extends ViewBinding> void injectBasePresenter(ViewBindingBase<VB> instance,
      CouponOfferContract basePresenter) {
    instance.basePresenter = basePresenter;
  }

  /**
   * Writes only globalSettings; a repeat call overwrites the earlier settings.
   */
  public static <VB extends ViewBinding> void injectGlobalSettings(ViewBindingBase<VB> instance,
      GlobalSettings globalSettings) {
    instance.globalSettings = globalSettings;
  }

  /**
   * Writes only loginInteractor; null is stored as given.
   */
  public static <VB extends ViewBinding> void injectLoginInteractor(ViewBindingBase<VB> instance,
      AccountInteractor loginInteractor) {
    instance.loginInteractor = loginInteractor;
  }

  /**
   * Writes only versionInteractor, independent of the other three setters.
   */
  public static <VB extends ViewBinding> void injectVersionInteractor(ViewBindingBase<VB> instance,
      VersionGate versionInteractor) {
    instance.versionInteractor = versionInteractor;
  }
}
