/*
 * Sets the MenuDetailPresenter of a MenuItemDetailActivity with one static method that assigns
 * directly into the activity's field, so both classes must share this package. Its seven Provider
 * fields cover analytics, coupon offers, settings, accounts, menu conversion, the presenter and
 * version gating.
 */
package com.elterel.app.telritro.ui.order.menu.detail;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuDetailPresenter;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.ui.order.menu.MenuConverter;
import app.cache.version.VersionGate;
import settings.GlobalSettings;
import javax.inject.Provider;

public final class MenuItemDetailActivityInjector {
    private Provider<AnalyticsListener> analyticsProvider;
    private Provider<CouponOfferContract> basePresenterProvider;
    private Provider<GlobalSettings> globalSettingsProvider;
    private Provider<AccountInteractor> loginInteractorProvider;
    private Provider<MenuConverter> orderMenuParcelableViewModelBuilderProvider;
    private Provider<MenuDetailPresenter> presenterProvider;
    private Provider<VersionGate> versionInteractorProvider;

    /**
     * The activity ends up holding exactly the reference passed in, null included.
     */
    public static void injectPresenter(MenuItemDetailActivity instance, MenuDetailPresenter presenter) {
        instance.presenter = presenter;
    }
}
