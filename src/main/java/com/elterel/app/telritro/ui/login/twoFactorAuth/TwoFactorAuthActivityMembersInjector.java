/*
 * Supplies a TwoFactorAuthActivity with its ViewModelFactory through one static field write. The
 * class also declares Provider fields for the account, coupon, settings, version and factory
 * dependencies.
 */
package com.elterel.app.telritro.ui.login.twoFactorAuth;

import app.cache.version.VersionGate;
import app.viewmodel.ViewModelFactory;
import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import settings.GlobalSettings;
import javax.inject.Provider;

public final class TwoFactorAuthActivityMembersInjector {
    private Provider<AccountInteractor> loginInteractorProvider;
    private Provider<CouponOfferContract> basePresenterProvider;
    private Provider<GlobalSettings> globalSettingsProvider;
    private Provider<VersionGate> versionInteractorProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * The assignment needs viewModelFactory to be reachable from this package. Calling it again
     * replaces the stored factory, and a null instance throws NullPointerException.
     */
    public static void injectViewModelFactory(TwoFactorAuthActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
