/*
 * Pay-in-store method built without a saved card, so card fields keep their defaults.
 */
package payment.method

import app.payment.card.CardBrand

class InStorePayment : PaymentMethod() {
    override val paymentType: CardBrand = CardBrand.IN_STORE

    override fun toString(): String {
        return "Pay In-store"
    }
}
