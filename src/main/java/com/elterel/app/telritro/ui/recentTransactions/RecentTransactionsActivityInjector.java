package com.elterel.app.telritro.ui.recentTransactions;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.presentation.recentTransactions.RecentTransactionsPresenter;
import app.cache.version.VersionGate;
import app.viewmodel.ViewModelFactory;
import settings.GlobalSettings;
import nm.a_2;

/**
 * The two setters are independent and order-free. Each stores its argument as given, null
 * included, replacing any earlier value.
 */
public final class RecentTransactionsActivityInjector {
    private a_2<CouponOfferContract> basePresenterProvider;
    private a_2<GlobalSettings> globalSettingsProvider;
    private a_2<AccountInteractor> loginInteractorProvider;
    private a_2<RecentTransactionsPresenter> presenterProvider;
    private a_2<VersionGate> versionInteractorProvider;
    private a_2<ViewModelFactory> viewModelFactoryProvider;

    /**
     * presenter must stay non-private within this package for this write.
     */
    public static void injectPresenter(RecentTransactionsActivity instance, RecentTransactionsPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * viewModelFactory has the same visibility requirement.
     */
    public static void injectViewModelFactory(RecentTransactionsActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
