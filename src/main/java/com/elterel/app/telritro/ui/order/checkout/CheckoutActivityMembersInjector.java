/*
 * Gives a CheckoutActivity a CheckoutScreen as its presenter through one static field write. The
 * Provider fields list the same menu converter and analytics types that
 * BaseOrderActivityMembersInjector sets, plus the coupon, account, settings and version
 * dependencies, but this class has no setter for them.
 */
package com.elterel.app.telritro.ui.order.checkout;

import app.cache.version.VersionGate;
import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.presentation.checkout.CheckoutScreen;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.ui.order.menu.MenuConverter;
import settings.GlobalSettings;
import javax.inject.Provider;

public final class CheckoutActivityMembersInjector {
	private Provider<CheckoutScreen> presenterProvider;
	private Provider<CouponOfferContract> basePresenterProvider;
	private Provider<AccountInteractor> loginInteractorProvider;
	private Provider<GlobalSettings> globalSettingsProvider;
	private Provider<VersionGate> versionInteractorProvider;
	private Provider<MenuConverter> orderMenuParcelableViewModelBuilderProvider;
	private Provider<AnalyticsListener> analyticsProvider;

	/**
	 * A null instance throws NullPointerException. A second call simply replaces the stored
	 * CheckoutScreen.
	 */
	public static void injectPresenter(CheckoutActivity instance,
			CheckoutScreen presenter) {
		instance.presenter = presenter;
	}

}
