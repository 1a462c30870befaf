/*
 * Mutable record of a stored card, filled by JSON mapping from PascalCase keys. Every field except
 * isRewardCard is nullable and starts as null.
 */
package app.payment.card

import com.squareup.moshi.Json

class SavedCard {

    @field:Json(name = "CardLastFourDigits")
    var cardLastFour: String? = null

    /**
     * Brand stays as raw text here and is not turned into a CardBrand.
     */
    @field:Json(name = "CardType")
    var cardTypeString: String? = null

    @field:Json(name = "CardExpirationDate")
    var formattedExpirationDate: String? = null

    @field:Json(name = "Id")
    var id: String? = null

    @field:Json(name = "State")
    var state: CardState? = null

    @field:Json(name = "Token")
    var token: String? = null

    /**
     * Filled from the JSON key Version.
     */
    @field:Json(name = "Version")
    var tokenProvider: String? = null

    /**
     * Stays false when the key is absent.
     */
    @field:Json(name = "RewardCard")
    var isRewardCard = false

    @field:Json(name = "ZipCode")
    var zipCode: String? = null

    @field:Json(name = "NameOnCard")
    var nameOnCard: String? = null
}
