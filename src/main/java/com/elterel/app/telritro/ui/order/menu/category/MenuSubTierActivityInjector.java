/*
 * Gives a MenuSubTierActivity its MenuCategoryPresenter through a static method that writes
 * straight into the activity's package-visible field. Seven Provider fields are declared, one per
 * dependency type: analytics, coupon offers, global settings, accounts, menu conversion, the
 * presenter and version gating.
 */
package com.elterel.app.telritro.ui.order.menu.category;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryPresenter;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.ui.order.menu.MenuConverter;
import app.cache.version.VersionGate;
import settings.GlobalSettings;
import javax.inject.Provider;

public final class MenuSubTierActivityInjector {
    private Provider<AnalyticsListener> analyticsProvider;
    private Provider<CouponOfferContract> basePresenterProvider;
    private Provider<GlobalSettings> globalSettingsProvider;
    private Provider<AccountInteractor> loginInteractorProvider;
    private Provider<MenuConverter> orderMenuParcelableViewModelBuilderProvider;
    private Provider<MenuCategoryPresenter> presenterProvider;
    private Provider<VersionGate> versionInteractorProvider;

    /**
     * A plain assignment, so a later call replaces the earlier presenter, and null is stored
     * unchecked.
     */
    public static void injectPresenter(MenuSubTierActivity instance, MenuCategoryPresenter presenter) {
        instance.presenter = presenter;
    }
}
