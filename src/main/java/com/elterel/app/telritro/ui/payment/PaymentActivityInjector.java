/*
 * Assigns a PaymentItemBase as the presenter of an AddSavedPaymentFragment by writing its
 * package-visible field directly.
 */
package com.elterel.app.telritro.ui.payment;

import app.payment.PaymentItemBase;
import javax.inject.Provider;

public final class PaymentActivityInjector {
    private Provider<PaymentItemBase> presenterProvider;

    public static void injectPresenter(AddSavedPaymentFragment instance, PaymentItemBase presenter) {
        instance.presenter = presenter;
    }
}
