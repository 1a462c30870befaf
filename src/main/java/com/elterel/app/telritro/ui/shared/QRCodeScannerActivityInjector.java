package com.elterel.app.telritro.ui.shared;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.presentation.shared.BarcodeScanPresenterContract;
import app.cache.version.VersionGate;
import settings.GlobalSettings;
import nm.a_2;

public final class QRCodeScannerActivityInjector {
    private a_2<CouponOfferContract> basePresenterProvider;
    private a_2<GlobalSettings> globalSettingsProvider;
    private a_2<AccountInteractor> loginInteractorProvider;
    private a_2<BarcodeScanPresenterContract> presenterProvider;
    private a_2<VersionGate> versionInteractorProvider;

    /**
     * Assigns presenter directly with no null check. The field must stay non-private in this
     * package.
     */
    public static void injectPresenter(QRCodeScannerActivity instance, BarcodeScanPresenterContract presenter) {
        instance.presenter = presenter;
    }
}
