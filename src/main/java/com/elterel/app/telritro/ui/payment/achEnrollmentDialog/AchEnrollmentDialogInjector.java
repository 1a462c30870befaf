/*
 * Sets the ViewModelFactory of an AchEnrollmentFragment by assigning its package-visible field
 * directly, with no null check.
 */
package com.elterel.app.telritro.ui.payment.achEnrollmentDialog;

import app.viewmodel.ViewModelFactory;
import javax.inject.Provider;

public final class AchEnrollmentDialogInjector {
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    public static void injectViewModelFactory(AchEnrollmentFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
