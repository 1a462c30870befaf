/*
 * Contract for building a checkout request from a tokenized payment and customer data, creating a
 * Google Pay processor, and saving new or existing payment methods.
 */
package com.elterel.app.telritro.domain.payment

import app.payment.PaymentInfo
import app.payment.PaymentSummary
import app.checkout.request.CheckoutRequest
import app.checkout.request.Customer
import app.checkout.request.Device
import app.checkout.request.Payment
import com.elterel.app.telritro.domain.cart.CarPickupDetails
import com.elterel.app.telritro.domain.payment.googlePay.GooglePayProcessor
import com.elterel.app.telritro.domain.payment.provider.TokenProvider
import io.reactivex.Single
import offers.StoreSearch
import payment.method.PaymentMethod

interface PaymentSubmitter {

    /**
     * The tokenized payment and car pickup details may be null, and the request comes back
     * synchronously rather than as a Single.
     */
    fun submitPayment(
        tokenizedPayment: Payment?,
        customer: Customer,
        device: Device,
        couponsRequest: StoreSearch?,
        onLotDetails: CarPickupDetails?,
    ): CheckoutRequest

    fun createGooglePayHandler(tokenProvider: TokenProvider?): GooglePayProcessor

    /**
     * Both save variants emit a Payment paired with its PaymentSummary; one starts from
     * PaymentInfo, the other from an existing PaymentMethod.
     */
    fun savePaymentMethod(
        payment: PaymentInfo,
        shouldSavePayment: Boolean,
        tokenProvider: TokenProvider?
    ): Single<Pair<Payment, PaymentSummary>>

    fun savePaymentMethodDetails(
        paymentMethod: PaymentMethod,
        shouldSavePayment: Boolean,
        tokenProvider: TokenProvider?
    ): Single<Pair<Payment, PaymentSummary>>
}
