/*
 * Writes four collaborators into a MainActivity, each through its own static setter: a
 * login-status checker, an offer item mapper, a presenter and an AirshipManager. The setters touch
 * different fields and keep no state, so their call order does not matter. The Provider fields
 * cover these four types plus the coupon, account, settings and version dependencies.
 */
package com.elterel.app.telritro.ui.main;

import app.cache.version.VersionGate;
import com.elterel.app.telritro.data.urbanairship.AirshipManager;
import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.presentation.main.MainPresenter;
import com.elterel.app.telritro.domain.presentation.offers.OfferItemMapper;
import settings.GlobalSettings;
import javax.inject.Provider;

public final class MainActivityMembersInjector {
	private Provider<MainPresenter> presenterProvider;
	private Provider<AirshipManager> uaHelperProvider;
	private Provider<CouponOfferContract> basePresenterProvider;
	private Provider<AccountInteractor> loginInteractorProvider;
	private Provider<GlobalSettings> globalSettingsProvider;
	private Provider<VersionGate> versionInteractorProvider;
	private Provider<LoginStatusChecker> checkLoginInteractorProvider;
	private Provider<OfferItemMapper> offerViewModelBuilderProvider;
	
	/**
	 * The LoginStatusChecker is stored in the field named checkLoginInteractor, and any earlier
	 * value is replaced.
	 */
	public static void injectCheckLoginInteractor(MainActivity instance,
			LoginStatusChecker checkLoginInteractor) {
		instance.checkLoginInteractor = checkLoginInteractor;
	}
	
	/**
	 * The OfferItemMapper lands in the field named offerViewModelBuilder, so code reading that
	 * field gets this mapper.
	 */
	public static void injectOfferViewModelBuilder(MainActivity instance,
			OfferItemMapper offerViewModelBuilder) {
		instance.offerViewModelBuilder = offerViewModelBuilder;
	}
	/**
	 * Assigns the MainPresenter as given; a null argument leaves the field null.
	 */
	public static void injectPresenter(MainActivity instance,
			MainPresenter presenter) {
		instance.presenter = presenter;
	}
	
	/**
	 * uaHelper receives the AirshipManager passed in, replacing any helper set before.
	 */
	public static void injectUaHelper(MainActivity instance,
			AirshipManager uaHelper) {
		instance.uaHelper = uaHelper;
	}
	
}
