/*
 * Gives an OnLotPickupDetailsActivity its PickupContract presenter through a static method that
 * assigns the activity's package-visible field. Provider fields are declared for coupon offers,
 * settings, accounts, the presenter and version gating.
 */
package com.elterel.app.telritro.ui.pickup;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.presentation.pickup.PickupContract;
import app.cache.version.VersionGate;
import settings.GlobalSettings;
import javax.inject.Provider;

public final class OnLotPickupDetailsActivityInjector {
    private Provider<CouponOfferContract> basePresenterProvider;
    private Provider<GlobalSettings> globalSettingsProvider;
    private Provider<AccountInteractor> loginInteractorProvider;
    private Provider<PickupContract> presenterProvider;
    private Provider<VersionGate> versionInteractorProvider;

    /**
     * The parameter is typed as the contract, so any implementation of it fits.
     */
    public static void injectPresenter(OnLotPickupDetailsActivity instance, PickupContract presenter) {
        instance.presenter = presenter;
    }
}
