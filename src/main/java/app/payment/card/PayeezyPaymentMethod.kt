/*
 * Wraps a tokenized Payeezy card as a PaymentMethod with the PAYEEZY provider and the card's token
 * value.
 */
package app.payment.card

import com.elterel.app.telritro.domain.payment.provider.TokenProvider
import java.util.Locale

class PayeezyPaymentMethod(
    private var correlation_id: String,
    private var status: TransactionStatus,
    private var type: String,
    private var token: TokenCard
) : PaymentMethod {
    /**
     * Set once at construction: "visa" gives VISA, while text that names no constant once
     * uppercased makes valueOf throw IllegalArgumentException.
     */
    override val paymentType = CardBrand.valueOf(token.type.uppercase(Locale.getDefault()))
    override val provider: TokenProvider
        get() = TokenProvider.PAYEEZY
    override val paymentToken: String
        get() = token.value
}
