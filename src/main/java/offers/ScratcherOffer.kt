package offers

import com.squareup.moshi.Json as g_2

class ScratcherOffer {
    @g_2(name = "OfferId")
    private val offerId: String? = null

    @g_2(name = "ScratcherUnderlayImage")
    private val offerImageurl: String? = null

    /**
     * Both values are null until populated; the getters just expose the private fields.
     */
    public fun getOfferId(): String? {
        return offerId
    }

    public fun getOfferImageUrl(): String? {
        return offerImageurl
    }
}
