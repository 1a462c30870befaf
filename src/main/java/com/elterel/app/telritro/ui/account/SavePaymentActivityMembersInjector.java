package com.elterel.app.telritro.ui.account;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.account.ProfileView;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import nm.a_2;
import settings.GlobalSettings;
import app.cache.version.VersionGate;
import app.viewmodel.ViewModelFactory;

public final class SavePaymentActivityMembersInjector {

  private a_2<VersionGate> versionInteractorProvider;

  private a_2<GlobalSettings> globalSettingsProvider;

  private a_2<AccountInteractor> loginInteractorProvider;

  private a_2<CouponOfferContract> basePresenterProvider;

  private a_2<ProfileView> presenterProvider;

  private a_2<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Direct field write. Null is not rejected and replaces any earlier presenter.
   */
  public static void injectPresenter(SavePaymentActivity instance, ProfileView presenter) {
    instance.presenter = presenter;
  }

  /**
   * Touches only viewModelFactory, so it may run before or after injectPresenter with the same
   * result.
   */
  public static void injectViewModelFactory(SavePaymentActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
