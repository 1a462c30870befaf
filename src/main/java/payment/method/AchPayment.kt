/*
 * ACH payment built from a saved card, with its own validity rule.
 */
package payment.method

import app.payment.card.CardBrand
import app.payment.card.CardState
import app.payment.card.SavedCard

open class AchPayment(paymentInfo: SavedCard?) : PaymentMethod(paymentInfo) {

    override val paymentType = CardBrand.ACH

    /**
     * Only an ACTIVE account needs token and cardType. A null or any other state counts as valid.
     */
    override val isValid: Boolean
        get() = state != CardState.ACTIVE || (state == CardState.ACTIVE && token != null && cardType != null)

    override fun toString(): String = paymentType.displayName
}
