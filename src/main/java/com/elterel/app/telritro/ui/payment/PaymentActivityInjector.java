package com.elterel.app.telritro.ui.payment;

import app.payment.PaymentItemBase;
import nm.a_2;

public final class PaymentActivityInjector {
    private a_2<PaymentItemBase> presenterProvider;

    /**
     * Targets AddSavedPaymentFragment. The presenter is stored exactly as passed, null included.
     */
    public static void injectPresenter(AddSavedPaymentFragment instance, PaymentItemBase presenter) {
        instance.presenter = presenter;
    }
}
