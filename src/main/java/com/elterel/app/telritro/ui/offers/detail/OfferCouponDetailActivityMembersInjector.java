/*
 * Gives an OfferCouponDetailActivity a BrightnessPresenter through a static write to its presenter
 * field. The class also declares Provider fields for the coupon, account, settings and version
 * dependencies.
 */
package com.elterel.app.telritro.ui.offers.detail;

import app.cache.version.VersionGate;
import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.presentation.offers.detail.BrightnessPresenter;
import settings.GlobalSettings;
import javax.inject.Provider;

public final class OfferCouponDetailActivityMembersInjector {
	private Provider<BrightnessPresenter> presenterProvider;
	private Provider<CouponOfferContract> basePresenterProvider;
	private Provider<AccountInteractor> loginInteractorProvider;
	private Provider<GlobalSettings> globalSettingsProvider;
	private Provider<VersionGate> versionInteractorProvider;

	/**
	 * The assignment overwrites any earlier presenter. The presenter field has to be accessible
	 * from this package for this to compile.
	 */
	public static void injectPresenter(OfferCouponDetailActivity instance,
			BrightnessPresenter presenter) {
		instance.presenter = presenter;
	}

}
