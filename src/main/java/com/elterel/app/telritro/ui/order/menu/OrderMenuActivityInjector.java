/*
 * Fills the two presenter fields of an OrderMenuActivity through static methods that write
 * directly into the activity, which is why those fields must stay visible within this package.
 * Provider fields sit beside them, one for each dependency type, from analytics through menu
 * conversion to version gating.
 */
package com.elterel.app.telritro.ui.order.menu;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.ui.order.menu.MenuConverter;
import app.cache.version.VersionGate;
import settings.GlobalSettings;
import javax.inject.Provider;
import order.menu.presenter.ItemOptionsView;
import order.menu.presenter.MenuScreenView;

public final class OrderMenuActivityInjector {
    private Provider<AnalyticsListener> analyticsProvider;
    private Provider<CouponOfferContract> basePresenterProvider;
    private Provider<GlobalSettings> globalSettingsProvider;
    private Provider<AccountInteractor> loginInteractorProvider;
    private Provider<MenuScreenView> menuOfferPresenterProvider;
    private Provider<MenuConverter> orderMenuParcelableViewModelBuilderProvider;
    private Provider<ItemOptionsView> presenterProvider;
    private Provider<VersionGate> versionInteractorProvider;

    /**
     * Stores the given reference as it is; a null argument is kept without any check.
     */
    public static void injectMenuOfferPresenter(OrderMenuActivity instance, MenuScreenView menuOfferPresenter) {
        instance.menuOfferPresenter = menuOfferPresenter;
    }

    /**
     * Sets the item-options presenter on its own, leaving the menu one untouched.
     */
    public static void injectPresenter(OrderMenuActivity instance, ItemOptionsView presenter) {
        instance.presenter = presenter;
    }
}
