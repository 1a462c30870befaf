/*
 * Display-ready summary of a payment method. It is built either from a stored PaymentMethod,
 * keeping its state and id, or from PaymentInfo, keeping only the brand and last four. toString
 * shows the brand name alone or with the last four, depending on the brand.
 */
package app.payment

import app.payment.card.CardBrand
import app.payment.card.CardState
import payment.method.PaymentMethod

class PaymentSummary(
    val paymentType: CardBrand = CardBrand.NONE,
    val cardLastFour: String? = null,
    val state: CardState? = null,
    val id: String? = null,
) {
    constructor(paymentMethod: PaymentMethod) : this(
        paymentMethod.paymentType,
        paymentMethod.lastFour,
        paymentMethod.state,
        paymentMethod.id
    )

    /**
     * Only the last four characters are kept, and a null card number becomes 0000. State and id
     * stay null.
     */
    constructor(paymentInfo: PaymentInfo) : this(
        paymentType = paymentInfo.paymentType,
        cardLastFour = paymentInfo.cardNumber?.let { it.takeLast(4) } ?: "0000",
        state = null,
        id = null
    )

    override fun toString(): String {
        // This when has no else branch, so it must cover every CardBrand constant. A new constant
        // will not compile here until it gets a case.
        return when (paymentType) {
            // Card brands show the name and last four, for example VISA with 1234 gives the name
            // then (1234).
            CardBrand.VISA, CardBrand.MASTERCARD, CardBrand.AMEX, CardBrand.DISCOVER, CardBrand.QTCARD -> {
                "${paymentType.displayName} ($cardLastFour)"
            }
            CardBrand.GOOGLE_PAY -> {
                "${paymentType.displayName} ($cardLastFour)"
            }
            // IN_STORE, ACH and NONE show the name alone and ignore cardLastFour.
            CardBrand.IN_STORE -> {
                paymentType.displayName
            }
            CardBrand.ACH -> {
                paymentType.displayName
            }
            CardBrand.NONE -> {
                paymentType.displayName
            }
        }
    }
}
