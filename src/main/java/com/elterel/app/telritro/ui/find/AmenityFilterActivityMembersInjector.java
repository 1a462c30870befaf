package com.elterel.app.telritro.ui.find;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.presentation.find.AmenitiesPresenter;
import javax.inject.Provider;
import settings.GlobalSettings;
import app.cache.version.VersionGate;

/**
 * Sets only the presenter field; the four base-class provider fields have no setter in this class.
 */
public final class AmenityFilterActivityMembersInjector {

  private Provider<VersionGate> versionInteractorProvider;

  private Provider<GlobalSettings> globalSettingsProvider;

  private Provider<AccountInteractor> loginInteractorProvider;

  private Provider<CouponOfferContract> basePresenterProvider;

  private Provider<AmenitiesPresenter> presenterProvider;

  /**
   * Direct field write with no null check. A null presenter is stored as given.
   */
  public static void injectPresenter(AmenityFilterActivity instance,
      AmenitiesPresenter presenter) {
    instance.presenter = presenter;
  }
}
