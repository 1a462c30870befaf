/*
 * Charge request with the fixed type FDToken and auth true, wrapping a CardPayload that is either
 * passed in or built from PaymentInfo.
 */
package app.payment.card

import app.payment.PaymentInfo

class PaymentRequest(private var ta_token: String) {
    private var type: String = "FDToken"
    private var auth = true
    /**
     * If only the primary constructor runs, this stays unset and reading it throws.
     */
    lateinit var credit_card: CardPayload

    constructor(creditCard: CardPayload, taToken: String) : this(taToken) {
        credit_card = creditCard
    }

    /**
     * The brand's payeezyName becomes the card type; a null name, number, expiry or CVV throws
     * NullPointerException.
     */
    constructor(cardInfo: PaymentInfo, taToken: String) : this(taToken) {
        credit_card = CardPayload(
            cardInfo.paymentType.payeezyName, cardInfo.nameOnCard!!,
            cardInfo.cardNumber!!, cardInfo.expirationDate!!,
            cardInfo.cvv!!
        )
    }
}
