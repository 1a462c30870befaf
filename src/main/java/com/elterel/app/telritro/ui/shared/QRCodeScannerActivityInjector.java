/*
 * Gives a QRCodeScannerActivity its BarcodeScanPresenterContract through a static method that
 * writes the activity's package-visible presenter field. Provider fields are declared for coupon
 * offers, settings, accounts, the presenter and version gating.
 */
package com.elterel.app.telritro.ui.shared;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.presentation.shared.BarcodeScanPresenterContract;
import app.cache.version.VersionGate;
import settings.GlobalSettings;
import javax.inject.Provider;

public final class QRCodeScannerActivityInjector {
    private Provider<CouponOfferContract> basePresenterProvider;
    private Provider<GlobalSettings> globalSettingsProvider;
    private Provider<AccountInteractor> loginInteractorProvider;
    private Provider<BarcodeScanPresenterContract> presenterProvider;
    private Provider<VersionGate> versionInteractorProvider;

    /**
     * A repeated call replaces the previous presenter.
     */
    public static void injectPresenter(QRCodeScannerActivity instance, BarcodeScanPresenterContract presenter) {
        instance.presenter = presenter;
    }
}
