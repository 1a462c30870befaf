/*
 * Card payment built either from a saved card or from entered payment info plus a tokenize
 * response. Its brand is derived from the reward flag, the token provider and the stored card type
 * string.
 */
package payment.method

import app.payment.PaymentInfo
import app.payment.card.CardBrand
import app.payment.card.SavedCard
import app.payment.card.PaymentMethod as TokenizeCardResponse
import com.elterel.app.telritro.domain.payment.provider.TokenProvider

class CardPayment(paymentInfo: SavedCard?) : PaymentMethod(paymentInfo) {

    constructor() : this(null)

    constructor(paymentInfo: PaymentInfo, tokenizeCardResponse: TokenizeCardResponse) : this(null) {
        tokenProvider = tokenizeCardResponse.provider
        // tokenProvider must be set first. For PAYEEZY the brand comes from the entered payment
        // info; otherwise it comes from the tokenize response.
        setPaymentType(if (tokenProvider == TokenProvider.PAYEEZY) paymentInfo.paymentType else tokenizeCardResponse.paymentType)
    }

    fun setPaymentType(paymentType: CardBrand) {
        cardType = paymentType.payeezyName
        isRewardCard = paymentType == CardBrand.QTCARD
    }

    override val paymentType: CardBrand
        get() {
            val brand = if (isRewardCard) {
                CardBrand.QTCARD
            } else if (tokenProvider === TokenProvider.PAYEEZY) {
                // CardBrand.valueOf throws IllegalArgumentException when cardType is not the name
                // of a constant.
                CardBrand.valueOf(cardType ?: CardBrand.VISA.toString())
            } else {
                // Other providers resolve the brand by card name, passing an empty name when
                // cardType is null.
                CardBrand.fromCardName(cardType ?: "")
            }

            return brand
        }
}
