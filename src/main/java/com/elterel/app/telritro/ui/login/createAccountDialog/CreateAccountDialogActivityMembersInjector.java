/*
 * Supplies a CreateAccountDialogActivity with its ViewModelFactory through one static field write.
 * The class also declares Provider fields for the account, coupon, settings, version and factory
 * dependencies.
 */
package com.elterel.app.telritro.ui.login.createAccountDialog;

import app.cache.version.VersionGate;
import app.viewmodel.ViewModelFactory;
import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import settings.GlobalSettings;
import javax.inject.Provider;

public final class CreateAccountDialogActivityMembersInjector {
	private Provider<AccountInteractor> loginInteractorProvider;
	private Provider<CouponOfferContract> basePresenterProvider;
	private Provider<GlobalSettings> globalSettingsProvider;
	private Provider<VersionGate> versionInteractorProvider;
	private Provider<ViewModelFactory> viewModelFactoryProvider;

	/**
	 * The assignment compiles only if viewModelFactory is visible from this package. A second call
	 * replaces the earlier factory, and a null instance throws NullPointerException.
	 */
	public static void injectViewModelFactory(CreateAccountDialogActivity instance, ViewModelFactory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}

}
