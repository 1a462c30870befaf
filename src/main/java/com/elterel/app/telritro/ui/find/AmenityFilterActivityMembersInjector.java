package com.elterel.app.telritro.ui.find;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.presentation.find.AmenitiesPresenter;
import nm.a_2;
import settings.GlobalSettings;
import app.cache.version.VersionGate;

/**
 * Sets only the presenter field; the four base-class provider fields have no setter in this class.
 */
public final class AmenityFilterActivityMembersInjector {

  private a_2<VersionGate> versionInteractorProvider;

  private a_2<GlobalSettings> globalSettingsProvider;

  private a_2<AccountInteractor> loginInteractorProvider;

  private a_2<CouponOfferContract> basePresenterProvider;

  private a_2<AmenitiesPresenter> presenterProvider;

  /**
   * Direct field write with no null check. A null presenter is stored as given.
   */
  public static void injectPresenter(AmenityFilterActivity instance,
      AmenitiesPresenter presenter) {
    instance.presenter = presenter;
  }
}
