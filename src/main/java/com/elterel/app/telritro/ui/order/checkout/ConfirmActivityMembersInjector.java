/*
 * Gives a ConfirmActivity its CartCheckoutPresenter by writing the presenter field in a static
 * method. The class also declares Provider fields for the coupon, account, settings and version
 * dependencies.
 */
package com.elterel.app.telritro.ui.order.checkout;

import app.cache.version.VersionGate;
import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.presentation.checkout.CartCheckoutPresenter;
import settings.GlobalSettings;
import javax.inject.Provider;

public final class ConfirmActivityMembersInjector {
	private Provider<CartCheckoutPresenter> presenterProvider;
	private Provider<CouponOfferContract> basePresenterProvider;
	private Provider<AccountInteractor> loginInteractorProvider;
	private Provider<GlobalSettings> globalSettingsProvider;
	private Provider<VersionGate> versionInteractorProvider;

	/**
	 * The presenter field has to be visible from this package, and an existing value is
	 * overwritten.
	 */
	public static void injectPresenter(ConfirmActivity instance,
			CartCheckoutPresenter presenter) {
		instance.presenter = presenter;
	}
	
}
