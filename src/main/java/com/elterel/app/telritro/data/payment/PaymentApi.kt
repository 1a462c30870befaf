package com.elterel.app.telritro.data.payment

import io.reactivex.Single as x_2

interface PaymentApi {

    /**
     * This returns the raw id string, not a CheckoutIdResponse.
     */
    fun requestCheckoutId(): x_2<String>

    fun getPaymentStatus(resourcePath: String): x_2<PaymentStatusResponse>
}
