/*
 * Gives a NewOrderActivity a StoreSelectionView as its presenter through one static field write.
 * The class also declares Provider fields for the coupon, account, settings and version
 * dependencies.
 */
package com.elterel.app.telritro.ui.order;

import app.cache.version.VersionGate;
import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.presentation.order.StoreSelectionView;
import settings.GlobalSettings;
import javax.inject.Provider;

public final class NewOrderActivityMembersInjector {
	private Provider<StoreSelectionView> presenterProvider;
	private Provider<CouponOfferContract> basePresenterProvider;
	private Provider<AccountInteractor> loginInteractorProvider;
	private Provider<GlobalSettings> globalSettingsProvider;
	private Provider<VersionGate> versionInteractorProvider;

	/**
	 * Overwrites the presenter field directly, so the field must be visible from this package.
	 */
	public static void injectPresenter(NewOrderActivity instance,
			StoreSelectionView presenter) {
		instance.presenter = presenter;
	}

}
