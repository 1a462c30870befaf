package com.elterel.app.telritro.ui.base;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import g5.a_2;
import settings.GlobalSettings;
import app.cache.version.VersionGate;

/**
 * VB is bounded by g5.a_2, while the provider fields use nm.a_2. These same-named types come from
 * different packages.
 */
public final class ViewBindingBaseMembersInjector<VB extends a_2> {

  private nm.a_2<VersionGate> versionInteractorProvider;

  private nm.a_2<GlobalSettings> globalSettingsProvider;

  private nm.a_2<AccountInteractor> loginInteractorProvider;

  private nm.a_2<CouponOfferContract> basePresenterProvider;

  /**
   * Static generic setters accept a ViewBindingBase with any VB. Each writes one field and stores
   * null as given.
   */
  public static <VB extends a_2> void injectBasePresenter(ViewBindingBase<VB> instance,
      CouponOfferContract basePresenter) {
    instance.basePresenter = basePresenter;
  }

  public static <VB extends a_2> void injectGlobalSettings(ViewBindingBase<VB> instance,
      GlobalSettings globalSettings) {
    instance.globalSettings = globalSettings;
  }

  public static <VB extends a_2> void injectLoginInteractor(ViewBindingBase<VB> instance,
      AccountInteractor loginInteractor) {
    instance.loginInteractor = loginInteractor;
  }

  public static <VB extends a_2> void injectVersionInteractor(ViewBindingBase<VB> instance,
      VersionGate versionInteractor) {
    instance.versionInteractor = versionInteractor;
  }
}
