/*
 * Gives a CartDetailActivity its CartPresenter through a static field write. CartPresenter
 * resolves without an import, so it belongs to this package. The Provider fields also list the
 * menu converter, analytics, coupon, account, settings and version dependencies.
 */
package com.elterel.app.telritro.ui.order.cart;

import app.cache.version.VersionGate;
import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.ui.order.menu.MenuConverter;
import settings.GlobalSettings;
import javax.inject.Provider;

public final class CartDetailActivityMembersInjector {
	private Provider<CartPresenter> presenterProvider;
	private Provider<CouponOfferContract> basePresenterProvider;
	private Provider<AccountInteractor> loginInteractorProvider;
	private Provider<GlobalSettings> globalSettingsProvider;
	private Provider<VersionGate> versionInteractorProvider;
	private Provider<MenuConverter> orderMenuParcelableViewModelBuilderProvider;
	private Provider<AnalyticsListener> analyticsProvider;

	/**
	 * The assignment replaces any presenter already held and does not guard against null.
	 */
	public static void injectPresenter(CartDetailActivity instance,
			CartPresenter presenter) {
		instance.presenter = presenter;
	}

}
