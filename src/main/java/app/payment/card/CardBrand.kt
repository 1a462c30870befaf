/*
 * Enumerates payment brands, each with its Payeezy, services, display and ACI name plus a sort
 * rank. Moshi reads the annotated constants from their JSON names. fromCardName turns a provider
 * string back into a constant, falling back to NONE, and the resource getters pick an icon and a
 * content description per brand.
 */
package app.payment.card

import app.telritro.com.telritro.R
import java.util.EnumSet
import com.squareup.moshi.Json

enum class CardBrand(
    val payeezyName: String,
    val servicesName: String,
    val displayName: String,
    val aciName: String,
    val sortOrder: Int
) {
    NONE("None", "NONE", "NONE", "NONE", 8),

    @Json(name = "American Express")
    AMEX("American Express", "AMEX", "AMEX", "AMEX", 1),

    @Json(name = "Visa")
    VISA("Visa", "VISA", "VISA", "VISA", 5),

    @Json(name = "Mastercard")
    MASTERCARD("Mastercard", "MASTERCARD", "MASTERCARD", "MASTER", 3),

    @Json(name = "Discover")
    DISCOVER("Discover", "DISCOVER", "DISCOVER", "DISCOVER", 2),

    /**
     * Shares VISA's Payeezy, services and ACI names and differs only in display name and rank.
     */
    @Json(name = "QT Card")
    QTCARD("Visa", "VISA", "QT CARD", "VISA", 4),

    GOOGLE_PAY("Google Pay", "Google Pay", "Google Pay", "Google Pay", 6),
    IN_STORE("Pay In-Store", "Pay In-Store", "Pay In-Store", "Pay In-Store", 7),

    ACH("ACH", "BIMACH", "Checking Account", "BIMACH", 0);

    val iconResId: Int
        get() = when (this) {
            MASTERCARD -> R.drawable.ic_generic_card
            VISA -> R.drawable.ic_generic_card
            DISCOVER -> R.drawable.ic_generic_card
            AMEX -> R.drawable.ic_generic_card
            QTCARD -> R.drawable.ic_generic_card
            IN_STORE -> R.drawable.ic_my_qt_active
            ACH -> R.drawable.qtpay_20
            GOOGLE_PAY -> R.drawable.ic_generic_card
            else -> R.drawable.ic_generic_card
        }

    val contentDescriptionRes: Int?
        get() = when (this) {
            MASTERCARD -> R.string.card_content_description
            VISA -> R.string.card_content_description
            DISCOVER -> R.string.card_content_description
            AMEX -> R.string.card_content_description
            QTCARD -> R.string.card_content_description
            // In-store is the only brand with no content description.
            IN_STORE -> null
            ACH -> R.string.ach_content_description
            GOOGLE_PAY -> R.string.card_content_description
            else -> R.string.card_content_description
        }

    companion object {
        /**
         * associateBy keeps the last constant for a key, so "VISA" maps to QTCARD in both maps.
         */
        private val aciMap = values().associateBy { it.aciName }
        private val servicesMap = values().associateBy { it.servicesName }
        /**
         * Matching is case-sensitive, and VISA is checked first so "VISA" gives VISA, not QTCARD.
         * Other text tries aciMap, then servicesMap: "MASTER" gives MASTERCARD through aciMap,
         * "MASTERCARD" through servicesMap, and unknown text gives NONE.
         */
        fun fromCardName(cardName: String): CardBrand {
            val brand = when (cardName) {
                VISA.aciName -> VISA
                DISCOVER.aciName -> DISCOVER
                else -> aciMap[cardName] ?: NONE
            }
            return if (brand == NONE) {
                servicesMap[cardName] ?: NONE
            } else {
                brand
            }
        }

        /**
         * True only for the five card networks; NONE, ACH, GOOGLE_PAY and IN_STORE give false.
         */
        fun isSupportedNetwork(paymentType: CardBrand): Boolean =
            EnumSet.of(AMEX, QTCARD, DISCOVER, VISA, MASTERCARD).contains(paymentType)
    }
}
