/*
 * Supplies an AchEnrollmentDialogActivity with its ViewModelFactory by direct assignment to a
 * package-visible field; no presenter is set here. Provider fields are declared for coupon offers,
 * settings, accounts, version gating and the factory.
 */
package com.elterel.app.telritro.ui.payment.achEnrollmentDialog;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import app.cache.version.VersionGate;
import app.viewmodel.ViewModelFactory;
import settings.GlobalSettings;
import javax.inject.Provider;

public final class AchEnrollmentDialogActivityInjector {
    private Provider<CouponOfferContract> basePresenterProvider;
    private Provider<GlobalSettings> globalSettingsProvider;
    private Provider<AccountInteractor> loginInteractorProvider;
    private Provider<VersionGate> versionInteractorProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Replaces any factory the activity already holds; null is stored unchecked.
     */
    public static void injectViewModelFactory(AchEnrollmentDialogActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
