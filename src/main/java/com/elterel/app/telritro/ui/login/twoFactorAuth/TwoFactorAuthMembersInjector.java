/*
 * Places a TwoFactorAuthPresenter and a ViewModelFactory on a TwoFactorAuthSmsVerificationFragment
 * through two static setters. The setters write separate fields and share no state.
 */
package com.elterel.app.telritro.ui.login.twoFactorAuth;

import app.viewmodel.ViewModelFactory;
import com.elterel.app.telritro.domain.presentation.login.twoFactorAuth.TwoFactorAuthPresenter;
import javax.inject.Provider;

public final class TwoFactorAuthMembersInjector {
	private Provider<TwoFactorAuthPresenter> presenterProvider;
	private Provider<ViewModelFactory> viewModelFactoryProvider;

	/**
	 * Overwrites any presenter the fragment already holds, with no null check.
	 */
	public static void injectPresenter(TwoFactorAuthSmsVerificationFragment instance,
			TwoFactorAuthPresenter presenter) {
		instance.presenter = presenter;
	}

	/**
	 * Writes only the factory field, so its call order relative to injectPresenter is free.
	 */
	public static void injectViewModelFactory(
			TwoFactorAuthSmsVerificationFragment instance,
			ViewModelFactory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}

}
