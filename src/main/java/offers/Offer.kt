/*
 * Models an offer received as JSON and decides how the app treats it. The type is derived on each
 * read from the style string and the ';'-separated tags, so tags are reparsed on every call
 * instead of being stored. Visibility and both eligibility checks build on that type. The
 * eligibility checks also consult the cache of viewed offer ids, so callers must pass an
 * ApplicationCache.
 */
package offers

import androidx.core.util.PatternsCompat
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.ui.util.formatDate
import com.squareup.moshi.Json

class Offer {

    @Json(name="BarcodeImage")
    var barcodeImage: String? = null

    @Json(name="BarcodeString")
    var barcodeString: String? = null

    @Json(name="BarcodeSymbology")
    var barcodeSymbology: String? = null

    @Json(name="BarcodeType")
    var barcodeType: String? = null

    @Json(name="ConsumerIdentity")
    var consumerIdentity: String? = null

    @Json(name="OfferCount")
    var offerCount = 0

    @Json(name="OfferDisclaimer")
    var offerDisclaimer: String? = null

    @Json(name="OfferEnd")
    var offerEnd: String? = null

    @Json(name="OfferId")
    var offerId: Int? = null

    @Json(name="OfferStart")
    var offerStart: String? = null

    @Json(name="OfferTitle")
    var offerTitle: String? = null

    @Json(name="NativeAdUrl")
    var offerUrl: String? = null

    @Json(name="Priority")
    var priority = 0

    @Json(name="PromotionActionUrl")
    var promotionActionUrl: String? = null

    @Json(name="BarcodeDisplayString")
    var barcodeDisplayString: String? = null

    @Json(name="PrimaryImage")
    var primaryImage: String? = null

    @Json(name="SecondaryImage")
    var secondaryImage: String? = null

    @Json(name="Tags")
    var tags: String? = null

    @Json(name="OfferStyle")
    var offerStyle: String? = null

    @Json(name = "ValidDateDescription")
    var validDateDescription: String? = null

    @Json(name="OfferSubtitle")
    var offerSubtitle: String? = null

    /**
     * Style strings must match the OfferStyle field exactly, case included; any other value yields
     * OfferType.NONE.
     */
    enum class OfferStyle constructor(val styleValue: String) {
        COUPON("Coupon"),
        PROMOTION("Promotion"),
        NATIVE_AD("Native Ad"),
        GAME("Game")
    }

    /**
     * SCRATCHER and IMMEDIATE_GAME have no style of their own; offerType reaches them only through
     * tags, and NONE marks offers to hide.
     */
    enum class OfferType {
        COUPON,
        PROMOTION,
        NATIVE_AD,
        SCRATCHER,
        GAME,
        IMMEDIATE_GAME,
        NONE
    }

    /**
     * Each piece of the split tag string is compared exactly, so a space after ';' stops a match.
     */
    enum class OfferTag constructor(val tagValue: String) {
        PROMOTION("promotion"),
        MESSAGE("message"),
        UNGATED("ungated_mobile"),
        LOGGED_IN("logged_in_user"),
        VERIFIED("v2.1"),
        MY_QT("my_qt"),
        SCRATCHER("scratcher"),
        IMMEDIATE("immediate"),
        GAME("game"),
        IMMEDIATE_GAME("immediate_game")
    }

    // True when this offer's id is not among the cached ids of already viewed offers
    private fun isUnviewed(dataStore: ApplicationCache) =
        !((dataStore.get("cache_viewed_offer_ids", Array<Int>::class.java) ?: emptyArray<Int>()).toList().contains(offerId))

    // Tags are a ';'-separated list; unknown values are skipped
    private fun parseTags() = (tags?.split(';')
        ?.mapNotNull { inputTag ->
            OfferTag.values().firstOrNull { it.tagValue == inputTag }
        }) ?: listOf()

    /**
     * Requires a non-null string whose entire text matches the web URL pattern, not just a prefix
     * of it.
     */
    private fun isValidUrl(uri: String?) = uri != null && PatternsCompat.WEB_URL.matcher(uri).matches()

    /**
     * Every type needs the my_qt tag and a non-blank title, promotions also need a valid action
     * URL, and NONE is never shown. For example, style "Promotion" with tags "my_qt;promotion" and
     * a title is shown only if promotionActionUrl is a web URL.
     */
    fun isVisible(): Boolean {
        val isMyQt = parseTags().contains(OfferTag.MY_QT)
        val isVerified = !offerTitle.isNullOrBlank()

        when(offerType) {
            OfferType.COUPON -> return isMyQt && isVerified
            OfferType.NATIVE_AD -> return isMyQt && isVerified
            OfferType.SCRATCHER -> return isMyQt && isVerified
            OfferType.GAME -> return isMyQt && isVerified
            OfferType.PROMOTION -> return isMyQt && isVerified && isValidUrl(promotionActionUrl)
            OfferType.IMMEDIATE_GAME -> return isMyQt && isVerified
            OfferType.NONE -> return false
        }
    }
    
    /**
     * Only scratchers and games that are tagged immediate and are absent from the viewed-id cache
     * qualify.
     */
    fun isScratcherOrGameEligible(dataStore: ApplicationCache): Boolean =
        (offerType == OfferType.SCRATCHER || offerType == OfferType.GAME) &&
                parseTags().contains(OfferTag.IMMEDIATE) &&
                isUnviewed(dataStore)

    fun isImmediateGame(): Boolean = offerType == OfferType.IMMEDIATE_GAME
    
    /**
     * Unlike isScratcherOrGameEligible, no immediate tag is checked here, because the type itself
     * already comes from the immediate_game tag.
     */
    fun isImmediateGameEligible(dataStore: ApplicationCache): Boolean =
        isImmediateGame() && isUnviewed(dataStore)

    /**
     * Reformats the end date from the server pattern into month/day/year. A null end date gives an
     * empty string.
     */
    fun getFormattedOfferEnd(): String {
        return offerEnd?.formatDate("MM-dd-yy hh:mm:ss a", "MM/dd/yy") ?: ""
    }

    // Derived from the offer style, refined by the offer's tags
    val offerType: OfferType
        get() {
            // Checked in order, style first and then tags. A "Promotion" with the scratcher tag
            // becomes SCRATCHER only with a valid action URL; otherwise it becomes NONE.
            return when {
                (offerStyle == OfferStyle.COUPON.styleValue) -> OfferType.COUPON
                (offerStyle == OfferStyle.NATIVE_AD.styleValue) -> OfferType.NATIVE_AD
                (offerStyle == OfferStyle.PROMOTION.styleValue) -> {
                    when {
                        parseTags().contains(OfferTag.SCRATCHER) ->
                            when {
                                isValidUrl(promotionActionUrl) -> OfferType.SCRATCHER
                                else -> OfferType.NONE
                            }
                        else -> OfferType.PROMOTION
                    }
                }
                (offerStyle == OfferStyle.GAME.styleValue) -> {
                    when {
                        // If both the game and immediate_game tags are present, GAME wins because
                        // it is tested first.
                        parseTags().contains(OfferTag.GAME) -> OfferType.GAME
                        parseTags().contains(OfferTag.IMMEDIATE_GAME) -> OfferType.IMMEDIATE_GAME
                        else -> OfferType.NONE
                    }

                }
                else -> OfferType.NONE
            }
        }
}
