/*
 * Implements the payment provider contract for Payeezy. Card tokenization is handed to the
 * repository in one call. toTokenizedPayment builds the nested Payeezy payload from a saved card
 * or a Google Pay token. createPaymentRequest puts that payload in a CheckoutRequest next to the
 * customer, device, coupon search and pickup details.
 */
package com.elterel.app.telritro.domain.payment.provider

import app.checkout.request.CheckoutRequest
import app.checkout.request.Customer
import app.checkout.request.Device
import app.checkout.request.Payment
import app.checkout.request.PayeezyTokenizedPayment
import app.checkout.request.PayeezyTokenizedPayment.BillingAddress
import app.checkout.request.PayeezyTokenizedPayment.PayeezyToken
import app.checkout.request.ThreeDsPaymentData
import app.payment.PaymentInfo
import app.payment.card.PaymentMethod as CardPaymentMethod
import app.payment.card.TokenCard
import com.elterel.app.telritro.data.payment.PayeezyRepository
import com.elterel.app.telritro.domain.cart.CarPickupDetails
import javax.inject.Inject
import io.reactivex.Single
import offers.StoreSearch
import payment.method.CardPayment
import payment.method.GooglePayPayment
import payment.method.PaymentMethod

class PayeezyPaymentProvider @Inject constructor(
    private val payeezyRepository: PayeezyRepository,
) : PaymentProvider {
    override val tokenProvider = TokenProvider.PAYEEZY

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
     * The repository's Single is returned as is, so its errors reach the caller unchanged.
     */
    override fun tokenizeCard(payment: PaymentInfo): Single<out CardPaymentMethod> =
        payeezyRepository.tokenizeCard(payment)

    override fun toTokenizedPayment(paymentMethod: PaymentMethod): PayeezyTokenizedPayment? =
        when (paymentMethod) {
            is CardPayment -> {
                // Saved cards need a name, a combined expiry and a token, and the !! operators
                // throw NullPointerException if any is missing. ACH methods are not matched here
                // and fall to the else branch, which returns null.
                val tokenCard = TokenCard(
                    paymentMethod.paymentType.payeezyName,
                    paymentMethod.nameOnCard!!,
                    paymentMethod.expirationMonthYear!!,
                    paymentMethod.token!!,
                    BillingAddress().apply {
                        postalCode = paymentMethod.zipCode
                    }
                )

                PayeezyTokenizedPayment().apply {
                    qtSavedPaymentId = paymentMethod.id
                    token = PayeezyToken().apply {
                        // Every card payload gets the fixed token type FDToken.
                        tokenType = "FDToken"
                        this.token = tokenCard
                    }
                    // The postal code is written twice: in the token card's billing address and in
                    // the payload's payment address.
                    paymentAddress = BillingAddress().apply {
                        postalCode = paymentMethod.zipCode
                    }
                    this.isPrivateLabelCard = paymentMethod.isRewardCard
                }
            }
            is GooglePayPayment -> PayeezyTokenizedPayment().apply {
                // Google Pay payloads carry only the 3-D Secure data and the postal code, and no
                // reward-card flag. The cast throws ClassCastException if the token is not
                // ThreeDsPaymentData.
                threeDSPayment = paymentMethod.threeDsToken as ThreeDsPaymentData
                paymentAddress = BillingAddress().apply { postalCode = paymentMethod.zipCode }


            }
            else -> null
        }
}
