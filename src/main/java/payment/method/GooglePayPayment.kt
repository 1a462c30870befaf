/*
 * Google Pay method; its label embeds lastFour, printing null when unset.
 */
package payment.method

import app.payment.card.CardBrand

class GooglePayPayment : PaymentMethod() {
    override val paymentType = CardBrand.GOOGLE_PAY

    override fun toString(): String {
        return "Google Pay ($lastFour)"
    }
}
