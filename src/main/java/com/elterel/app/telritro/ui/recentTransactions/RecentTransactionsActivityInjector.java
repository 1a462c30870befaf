/*
 * Wires a RecentTransactionsActivity with its presenter and ViewModelFactory, each through a
 * static method that assigns one package-visible field of the activity. Provider fields cover
 * coupon offers, settings, accounts, the presenter, version gating and the factory.
 */
package com.elterel.app.telritro.ui.recentTransactions;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.presentation.recentTransactions.RecentTransactionsPresenter;
import app.cache.version.VersionGate;
import app.viewmodel.ViewModelFactory;
import settings.GlobalSettings;
import javax.inject.Provider;

public final class RecentTransactionsActivityInjector {
    private Provider<CouponOfferContract> basePresenterProvider;
    private Provider<GlobalSettings> globalSettingsProvider;
    private Provider<AccountInteractor> loginInteractorProvider;
    private Provider<RecentTransactionsPresenter> presenterProvider;
    private Provider<VersionGate> versionInteractorProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Touches only the presenter field; null is stored unchecked.
     */
    public static void injectPresenter(RecentTransactionsActivity instance, RecentTransactionsPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Separate from the presenter setter, so the order between the two calls does not matter.
     */
    public static void injectViewModelFactory(RecentTransactionsActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
