/*
 * Builds PaymentParams from an optional checkout id and payment info, then requests a checkout
 * that yields a String.
 */
package com.elterel.app.telritro.data.payment

import app.payment.PaymentInfo

import io.reactivex.Single

interface CheckoutService {
    fun requestCheckout(params: PaymentParams): Single<String>
    fun buildCheckoutParams(checkoutId: String?, payment: PaymentInfo): PaymentParams
}
