package com.elterel.app.telritro.ui.payment.achEnrollmentDialog;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import app.cache.version.VersionGate;
import app.viewmodel.ViewModelFactory;
import settings.GlobalSettings;
import nm.a_2;

public final class AchEnrollmentDialogActivityInjector {
    private a_2<CouponOfferContract> basePresenterProvider;
    private a_2<GlobalSettings> globalSettingsProvider;
    private a_2<AccountInteractor> loginInteractorProvider;
    private a_2<VersionGate> versionInteractorProvider;
    private a_2<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Only viewModelFactory is set on the activity. The field must stay non-private here, and null
     * is stored unchanged.
     */
    public static void injectViewModelFactory(AchEnrollmentDialogActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
