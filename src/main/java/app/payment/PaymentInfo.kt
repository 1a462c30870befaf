/*
 * Holds entered card details and detects the card brand from the number once, when the five-field
 * constructor runs. The no-arg constructor leaves every field null and the brand NONE. Detection
 * tries the brand patterns in the order init adds them and takes the first full match. All setters
 * are private, so the fields stay fixed after construction.
 */
package app.payment

import app.payment.card.CardBrand
import kotlin.text.Regex

open class PaymentInfo() {
    var paymentType: CardBrand = CardBrand.NONE
        private set
    private var regexList: ArrayList<CardTypeRegex> = ArrayList()
    var cardNumber: String? = null
        private set
    var nameOnCard: String? = null
        private set
    var expirationDate: String? = null
        private set
    var cvv: String? = null
        private set
    var zipCode: String? = null
        private set

    init {
        // The lookahead keeps numbers beginning 40794201 out of VISA, so they fall through to the
        // QTCARD pattern added last. Other numbers starting with 4 match here if they have 13, 16
        // or 19 digits.
        regexList.add(CardTypeRegex(CardBrand.VISA, Regex("(?!40794201)^4[0-9]{12}(?:[0-9]{3}|[0-9]{6})?$")))
        regexList.add(
            CardTypeRegex(
                CardBrand.MASTERCARD,
                Regex("^(5[1-5][0-9]{14}|2(22[1-9][0-9]{12}|2[3-9][0-9]{13}|[3-6][0-9]{14}|7[0-1][0-9]{13}|720[0-9]{12}))$")
            )
        )
        // AMEX matches only 15 digits that begin with 34 or 37.
        regexList.add(CardTypeRegex(CardBrand.AMEX, Regex("^3[47][0-9]{13}$")))
        regexList.add(CardTypeRegex(CardBrand.DISCOVER, Regex("^65[4-9][0-9]{13}|64[4-9][0-9]{13}|6011[0-9]{12}|(622(?:12[6-9]|1[3-9][0-9]|[2-8][0-9][0-9]|9[01][0-9]|92[0-5])[0-9]{10})$")))
        regexList.add(
            CardTypeRegex(
                CardBrand.QTCARD, Regex("^40794201[0-9]{8}")
            )
        )
    }

    constructor(
        cardNumber: String?,
        nameOnCard: String?,
        expirationDate: String?,
        cvv: String?,
        zipCode: String?
    ) : this() {
        this.cardNumber = cardNumber
        this.nameOnCard = nameOnCard
        this.expirationDate = expirationDate
        this.cvv = cvv
        this.zipCode = zipCode
        // This runs after init through this(), so regexList is already filled when detection runs.
        paymentType = detectCardType(cardNumber)
    }

    private fun detectCardType(cardNumber: String?): CardBrand {
        for (regex in regexList) {
            // A null number becomes empty, which no pattern matches, so the result is NONE.
            if (regex.matches(cardNumber.orEmpty())) {
                return regex.type
            } else continue
        }
        return CardBrand.NONE
    }

    override fun toString(): String {
        // Shows the brand's display name and the last four characters, for example a VISA number
        // ending 1234 gives the name followed by (1234). A null number prints as null.
        return "${paymentType.displayName} (${cardNumber.toString().takeLast(4)})"
    }

    private data class CardTypeRegex(val type: CardBrand, val regex: Regex) {
        fun matches(cardNumber: String): Boolean {
            return regex.matches(cardNumber)
        }
    }
}
