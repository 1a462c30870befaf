/*
 * Fills two fields of a SavePaymentActivity: one static setter stores a ProfileView as its
 * presenter and the other a ViewModelFactory. The two writes touch different fields and share no
 * state, so they can run in either order.
 */
package com.elterel.app.telritro.ui.account;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.account.ProfileView;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import javax.inject.Provider;
import settings.GlobalSettings;
import app.cache.version.VersionGate;
import app.viewmodel.ViewModelFactory;

public final class SavePaymentActivityMembersInjector {

  private Provider<VersionGate> versionInteractorProvider;

  private Provider<GlobalSettings> globalSettingsProvider;

  private Provider<AccountInteractor> loginInteractorProvider;

  private Provider<CouponOfferContract> basePresenterProvider;

  private Provider<ProfileView> presenterProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores the argument unchecked, null included; a later call overwrites an earlier one.
   */
  public static void injectPresenter(SavePaymentActivity instance, ProfileView presenter) {
    instance.presenter = presenter;
  }

  /**
   * Independent of injectPresenter; the factory is only there for the activity once this has run,
   * and a null argument is kept as null.
   */
  public static void injectViewModelFactory(SavePaymentActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
