package com.elterel.app.telritro.ui.pickup;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.presentation.pickup.PickupContract;
import app.cache.version.VersionGate;
import settings.GlobalSettings;
import nm.a_2;

public final class OnLotPickupDetailsActivityInjector {
    private a_2<CouponOfferContract> basePresenterProvider;
    private a_2<GlobalSettings> globalSettingsProvider;
    private a_2<AccountInteractor> loginInteractorProvider;
    private a_2<PickupContract> presenterProvider;
    private a_2<VersionGate> versionInteractorProvider;

    /**
     * Writes presenter directly without checks. A repeated call replaces the earlier value, and
     * the field must remain package-visible.
     */
    public static void injectPresenter(OnLotPickupDetailsActivity instance, PickupContract presenter) {
        instance.presenter = presenter;
    }
}
