package com.elterel.app.telritro.domain.payment.googlePay

import android.content.Context
import com.elterel.app.telritro.domain.cart.OrderCart
import ll.Single
import payment.method.PaymentMethod
import com.google.android.gms.wallet.PaymentData as i_2

/**
 * Call order is initialize, then isGooglePayAvailable, then requestPayment. createPaymentData
 * parses what comes back.
 */
interface GooglePayProcessor {
    fun initialize(context: Context)
    fun createPaymentData(data: i_2): PaymentMethod
    fun requestPayment(cart: OrderCart)
    fun isGooglePayAvailable(): Single<Boolean>
}
