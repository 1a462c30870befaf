package app.payment.card

/**
 * Every property is mutable and defaulted, so an empty instance is valid and fields stay null
 * until set.
 */
class SavedCard {

    @field:dg.g_2(name = "CardLastFourDigits")
    var cardLastFour: String? = null

    @field:dg.g_2(name = "CardType")
    var cardTypeString: String? = null

    @field:dg.g_2(name = "CardExpirationDate")
    var formattedExpirationDate: String? = null

    @field:dg.g_2(name = "Id")
    var id: String? = null

    @field:dg.g_2(name = "State")
    var state: CardState? = null

    @field:dg.g_2(name = "Token")
    var token: String? = null

    /**
     * Keyed as Version, not by the property name.
     */
    @field:dg.g_2(name = "Version")
    var tokenProvider: String? = null

    @field:dg.g_2(name = "RewardCard")
    var isRewardCard = false

    @field:dg.g_2(name = "ZipCode")
    var zipCode: String? = null

    @field:dg.g_2(name = "NameOnCard")
    var nameOnCard: String? = null
}
