package com.elterel.app.telritro.ui.order.menu;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.ui.order.menu.MenuConverter;
import app.cache.version.VersionGate;
import settings.GlobalSettings;
import nm.a_2;
import order.menu.presenter.ItemOptionsView;
import order.menu.presenter.MenuScreenView;

/**
 * Writes fields of OrderMenuActivity directly. Each call replaces any earlier value, and nothing
 * checks the argument, so passing null leaves the field null.
 */
public final class OrderMenuActivityInjector {
    private a_2<AnalyticsListener> analyticsProvider;
    private a_2<CouponOfferContract> basePresenterProvider;
    private a_2<GlobalSettings> globalSettingsProvider;
    private a_2<AccountInteractor> loginInteractorProvider;
    private a_2<MenuScreenView> menuOfferPresenterProvider;
    private a_2<MenuConverter> orderMenuParcelableViewModelBuilderProvider;
    private a_2<ItemOptionsView> presenterProvider;
    private a_2<VersionGate> versionInteractorProvider;

    /**
     * The assignment only compiles while menuOfferPresenter stays non-private and in this package.
     */
    public static void injectMenuOfferPresenter(OrderMenuActivity instance, MenuScreenView menuOfferPresenter) {
        instance.menuOfferPresenter = menuOfferPresenter;
    }

    public static void injectPresenter(OrderMenuActivity instance, ItemOptionsView presenter) {
        instance.presenter = presenter;
    }
}
