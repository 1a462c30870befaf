/*
 * Tokenized card that meets ThreeDSPayment through its type and value and also carries the holder
 * name, expiry and billing address.
 */
package app.payment.card

import app.checkout.request.PayeezyTokenizedPayment

class TokenCard(
    override val type: String,
    private var cardholder_name: String,
    private var exp_date: String,
    override val value: String,
    private val paymentAddress: PayeezyTokenizedPayment.BillingAddress
) : ThreeDSPayment
