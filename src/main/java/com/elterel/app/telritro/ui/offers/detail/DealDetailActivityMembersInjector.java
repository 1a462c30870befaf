/*
 * Gives a DealDetailActivity its OfferDetailPresenter through a static field write. The class also
 * declares Provider fields for the coupon, account, settings and version dependencies, but only
 * the presenter has a setter.
 */
package com.elterel.app.telritro.ui.offers.detail;

import app.cache.version.VersionGate;
import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.presentation.offers.detail.OfferDetailPresenter;
import settings.GlobalSettings;
import javax.inject.Provider;

public final class DealDetailActivityMembersInjector {
	private Provider<OfferDetailPresenter> presenterProvider;
	private Provider<CouponOfferContract> basePresenterProvider;
	private Provider<AccountInteractor> loginInteractorProvider;
	private Provider<GlobalSettings> globalSettingsProvider;
	private Provider<VersionGate> versionInteractorProvider;

	/**
	 * The presenter field must be visible from this package. A null presenter is stored unchanged,
	 * and a null instance throws NullPointerException.
	 */
	public static void injectPresenter(DealDetailActivity instance,
			OfferDetailPresenter presenter) {
		instance.presenter = presenter;
	}

}
