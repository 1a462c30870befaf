/*
 * Defines the contract that each payment backend implements. A backend names its token provider
 * and tokenizes raw card data asynchronously. It converts a stored payment method into a request
 * payload, or null when the method is unsupported, and wraps that payload with customer, device,
 * coupon and pickup details into a checkout request.
 */
package com.elterel.app.telritro.domain.payment.provider

import app.checkout.request.CheckoutRequest
import app.checkout.request.Customer
import app.checkout.request.Device
import app.checkout.request.Payment
import app.payment.PaymentInfo
import app.payment.card.PaymentMethod as CardPaymentMethod
import com.elterel.app.telritro.domain.cart.CarPickupDetails
import io.reactivex.Single
import offers.StoreSearch
import payment.method.PaymentMethod

interface PaymentProvider {
    val tokenProvider: TokenProvider

    fun createPaymentRequest(
        tokenizedPayment: Payment?,
        customer: Customer,
        device: Device,
        couponsRequest: StoreSearch?,
        onLotDetails: CarPickupDetails?
    ): CheckoutRequest

    fun tokenizeCard(payment: PaymentInfo): Single<out CardPaymentMethod>

    fun toTokenizedPayment(paymentMethod: PaymentMethod): Payment?
}
