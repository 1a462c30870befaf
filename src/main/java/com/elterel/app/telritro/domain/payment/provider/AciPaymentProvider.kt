/*
 * Implements the payment provider contract for ACI. Card tokenization chains three calls: it gets
 * a checkout id from the repository, builds checkout parameters with the card data and submits
 * them through the checkout service, then reads the token and brand back from the repository's
 * payment status. toTokenizedPayment turns saved cards, ACH accounts and Google Pay tokens into
 * the payload that createPaymentRequest places in a CheckoutRequest.
 */
package com.elterel.app.telritro.domain.payment.provider

import app.checkout.request.AciTokenizedPayment
import app.checkout.request.CheckoutRequest
import app.checkout.request.Customer
import app.checkout.request.Device
import app.checkout.request.Payment
import app.checkout.request.ThreeDsPaymentRequest
import app.payment.PaymentInfo
import app.payment.card.PaymentMethod as CardPaymentMethod
import app.payment.card.TokenPaymentMethod
import com.elterel.app.telritro.data.payment.CheckoutService
import com.elterel.app.telritro.data.payment.PaymentApi
import com.elterel.app.telritro.domain.cart.CarPickupDetails
import com.squareup.moshi.Moshi
import javax.inject.Inject
import io.reactivex.Single
import offers.StoreSearch
import payment.method.AchPayment
import payment.method.CardPayment
import payment.method.GooglePayPayment
import payment.method.PaymentMethod

class AciPaymentProvider @Inject constructor(
    private val aciRepository: PaymentApi,
    private val aciSdk: CheckoutService,
    private val moshi: Moshi
) : PaymentProvider {
    override val tokenProvider = TokenProvider.ACI

    /**
     * Passes its arguments through unchanged, so a null tokenizedPayment (such as one from an
     * unsupported method type) still produces a request.
     */
    override fun createPaymentRequest(
        tokenizedPayment: Payment?,
        customer: Customer,
        device: Device,
        couponsRequest: StoreSearch?,
        onLotDetails: CarPickupDetails?
    ): CheckoutRequest = CheckoutRequest(
        customer,
        device,
        tokenizedPayment,
        couponsRequest,
        onLotDetails
    )

    /**
     * Each step runs only after the previous Single succeeds, so an error at any stage ends the
     * chain with that error and no TokenPaymentMethod is emitted.
     */
    override fun tokenizeCard(payment: PaymentInfo): Single<out CardPaymentMethod> =
        aciRepository.requestCheckoutId()
            .map { checkoutId -> aciSdk.buildCheckoutParams(checkoutId, payment) }
            .flatMap(aciSdk::requestCheckout)
            .flatMap(aciRepository::getPaymentStatus)
            .map { response -> TokenPaymentMethod(response.token, response.paymentBrand,) }

    /**
     * Cards and ACH share one constructor, and the !! operators throw NullPointerException when
     * the token, name or expiry is missing. Google Pay's token is cast to ThreeDsPaymentRequest,
     * which throws ClassCastException for any other type. Every other method type gives null.
     */
    override fun toTokenizedPayment(paymentMethod: PaymentMethod): Payment? =
        when (paymentMethod) {
            is CardPayment, is AchPayment -> AciTokenizedPayment(
                paymentMethod.paymentType.aciName,
                paymentMethod.token!!,
                paymentMethod.nameOnCard!!,
                paymentMethod.expirationMonth!!,
                paymentMethod.expirationYear!!,
                paymentMethod.zipCode,

                ).apply {
                // Reward cards are marked as private-label on the payload.
                isPrivateLabelCard = paymentMethod.isRewardCard
            }
            is GooglePayPayment -> AciTokenizedPayment(
                paymentMethod.threeDsToken as ThreeDsPaymentRequest,
                moshi,
                paymentMethod.nameOnCard!!,
                paymentMethod.zipCode,
            )
            else -> null
        }
}
