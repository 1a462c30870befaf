/*
 * Sets the presenter and the ViewModelFactory on a CreateAccountDialogFragment through two static
 * setters. They write different fields, so they can run in either order.
 */
package com.elterel.app.telritro.ui.login.createAccountDialog;

import app.viewmodel.ViewModelFactory;
import com.elterel.app.telritro.domain.presentation.login.createAccountDialog.CreateAccountPresenter;
import javax.inject.Provider;

public final class CreateAccountDialogMembersInjector {
	private Provider<CreateAccountPresenter> presenterProvider;
	private Provider<ViewModelFactory> viewModelFactoryProvider;

	/**
	 * Replaces the fragment's presenter reference, and nothing here rejects null.
	 */
	public static void injectPresenter(CreateAccountDialogFragment instance,
			CreateAccountPresenter presenter) {
		instance.presenter = presenter;
	}

	/**
	 * Stores the factory on the same fragment and leaves the presenter untouched.
	 */
	public static void injectViewModelFactory(
			CreateAccountDialogFragment instance,
			ViewModelFactory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}

}
