package app.payment.card

import com.elterel.app.telritro.domain.payment.provider.TokenProvider

interface PaymentMethod {
    val provider: TokenProvider
    val paymentToken: String
    /**
     * Nullable here, though both implementations shown set a non-null value.
     */
    val paymentType: CardBrand?
}
