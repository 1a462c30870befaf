/*
 * Common view of a payment: its token provider, token string and card brand.
 */
package app.payment.card

import com.elterel.app.telritro.domain.payment.provider.TokenProvider

interface PaymentMethod {
    val provider: TokenProvider
    val paymentToken: String
    val paymentType: CardBrand
}
