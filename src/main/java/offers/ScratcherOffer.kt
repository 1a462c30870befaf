/*
 * Exposes an offer id and a scratcher underlay image URL through getters; both stay null when
 * absent.
 */
package offers

import com.squareup.moshi.Json

class ScratcherOffer {
    @Json(name = "OfferId")
    private val offerId: String? = null

    @Json(name = "ScratcherUnderlayImage")
    private val offerImageurl: String? = null

    public fun getOfferId(): String? {
        return offerId
    }

    public fun getOfferImageUrl(): String? {
        return offerImageurl
    }
}
