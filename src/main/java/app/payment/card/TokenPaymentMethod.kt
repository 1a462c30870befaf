/*
 * PaymentMethod for ACI tokens; it resolves the brand text through CardBrand.fromCardName, so
 * unknown names become NONE and nothing throws.
 */
package app.payment.card

import com.elterel.app.telritro.domain.payment.provider.TokenProvider

class TokenPaymentMethod(private val tokenValue: String, paymentBrand: String) : PaymentMethod {
    override val provider: TokenProvider
        get() = TokenProvider.ACI
    override val paymentToken: String
        get() = tokenValue
    override val paymentType = CardBrand.fromCardName(paymentBrand)
}
