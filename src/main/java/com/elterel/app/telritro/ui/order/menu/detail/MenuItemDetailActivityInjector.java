package com.elterel.app.telritro.ui.order.menu.detail;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuDetailPresenter;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.ui.order.menu.MenuConverter;
import app.cache.version.VersionGate;
import settings.GlobalSettings;
import nm.a_2;

/**
 * Sets MenuItemDetailActivity's presenter directly. Nothing validates the argument, and a later
 * call replaces the earlier one.
 */
public final class MenuItemDetailActivityInjector {
    private a_2<AnalyticsListener> analyticsProvider;
    private a_2<CouponOfferContract> basePresenterProvider;
    private a_2<GlobalSettings> globalSettingsProvider;
    private a_2<AccountInteractor> loginInteractorProvider;
    private a_2<MenuConverter> orderMenuParcelableViewModelBuilderProvider;
    private a_2<MenuDetailPresenter> presenterProvider;
    private a_2<VersionGate> versionInteractorProvider;

    /**
     * presenter must stay non-private in this package so this assignment compiles.
     */
    public static void injectPresenter(MenuItemDetailActivity instance, MenuDetailPresenter presenter) {
        instance.presenter = presenter;
    }
}
