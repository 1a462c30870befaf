/*
 * Wires a PayAtThePumpActivity with a presenter and a ViewModelFactory through two static methods,
 * each assigning one package-visible field of the activity directly. Six Provider fields cover
 * coupon offers, settings, accounts, the presenter, version gating and the view-model factory.
 */
package com.elterel.app.telritro.ui.payAtThePump;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.presentation.payAtThePump.PayAtThePumpPresenter;
import app.cache.version.VersionGate;
import app.viewmodel.ViewModelFactory;
import settings.GlobalSettings;
import javax.inject.Provider;

public final class PayAtThePumpActivityInjector {
    private Provider<CouponOfferContract> basePresenterProvider;
    private Provider<GlobalSettings> globalSettingsProvider;
    private Provider<AccountInteractor> loginInteractorProvider;
    private Provider<PayAtThePumpPresenter> presenterProvider;
    private Provider<VersionGate> versionInteractorProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Only the presenter field changes; the factory is left as it was.
     */
    public static void injectPresenter(PayAtThePumpActivity instance, PayAtThePumpPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Stores the factory reference unchecked, so null is accepted.
     */
    public static void injectViewModelFactory(PayAtThePumpActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
