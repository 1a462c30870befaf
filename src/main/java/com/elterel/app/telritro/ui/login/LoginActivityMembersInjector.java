/*
 * Hands a LoginActivity its LoginView by writing the object straight into the activity's presenter
 * field. The class also declares javax.inject.Provider fields for the login screen's other
 * dependencies, but only the presenter has a setter here.
 */
package com.elterel.app.telritro.ui.login;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.presentation.login.LoginView;

import app.cache.version.VersionGate;
import settings.GlobalSettings;
import javax.inject.Provider;

public final class LoginActivityMembersInjector {
	private Provider<LoginView> presenterProvider;
	private Provider<CouponOfferContract> basePresenterProvider;
	private Provider<AccountInteractor> loginInteractorProvider;
	private Provider<GlobalSettings> globalSettingsProvider;
	private Provider<VersionGate> versionInteractorProvider;

	/**
	 * The method is static, so no injector instance is needed. It overwrites any presenter already
	 * set, and a null presenter is stored as is.
	 */
	public static void injectPresenter(LoginActivity instance,
			LoginView presenter) {
		instance.presenter = presenter;
	}

}
