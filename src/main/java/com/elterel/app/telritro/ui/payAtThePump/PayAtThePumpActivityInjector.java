package com.elterel.app.telritro.ui.payAtThePump;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.presentation.payAtThePump.PayAtThePumpPresenter;
import app.cache.version.VersionGate;
import app.viewmodel.ViewModelFactory;
import settings.GlobalSettings;
import nm.a_2;

/**
 * The two setters are independent. Either order works, and each overwrites its field without
 * checking for null.
 */
public final class PayAtThePumpActivityInjector {
    private a_2<CouponOfferContract> basePresenterProvider;
    private a_2<GlobalSettings> globalSettingsProvider;
    private a_2<AccountInteractor> loginInteractorProvider;
    private a_2<PayAtThePumpPresenter> presenterProvider;
    private a_2<VersionGate> versionInteractorProvider;
    private a_2<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Assigns presenter. The field must stay non-private within this package.
     */
    public static void injectPresenter(PayAtThePumpActivity instance, PayAtThePumpPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Assigns viewModelFactory, which has the same package-visibility requirement.
     */
    public static void injectViewModelFactory(PayAtThePumpActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
