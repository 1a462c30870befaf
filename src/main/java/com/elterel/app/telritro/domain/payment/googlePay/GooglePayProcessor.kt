/*
 * The contract for the Google Pay processors: call initialize with a Context, check availability,
 * request payment, then convert the returned PaymentData into a PaymentMethod.
 */
package com.elterel.app.telritro.domain.payment.googlePay

import android.content.Context
import com.elterel.app.telritro.domain.cart.OrderCart
import io.reactivex.Single
import payment.method.PaymentMethod
import com.google.android.gms.wallet.PaymentData

interface GooglePayProcessor {
    fun initialize(context: Context)
    fun createPaymentData(data: PaymentData): PaymentMethod
    fun requestPayment(cart: OrderCart)
    fun isGooglePayAvailable(): Single<Boolean>
}
