package com.elterel.app.telritro.ui.order.menu.category;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryPresenter;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.ui.order.menu.MenuConverter;
import app.cache.version.VersionGate;
import settings.GlobalSettings;
import nm.a_2;

/**
 * Sets MenuSubTierActivity's presenter directly. Repeated calls overwrite it, and a null argument
 * is stored unchanged.
 */
public final class MenuSubTierActivityInjector {
    private a_2<AnalyticsListener> analyticsProvider;
    private a_2<CouponOfferContract> basePresenterProvider;
    private a_2<GlobalSettings> globalSettingsProvider;
    private a_2<AccountInteractor> loginInteractorProvider;
    private a_2<MenuConverter> orderMenuParcelableViewModelBuilderProvider;
    private a_2<MenuCategoryPresenter> presenterProvider;
    private a_2<VersionGate> versionInteractorProvider;

    /**
     * presenter must stay non-private in this package for this write to compile.
     */
    public static void injectPresenter(MenuSubTierActivity instance, MenuCategoryPresenter presenter) {
        instance.presenter = presenter;
    }
}
