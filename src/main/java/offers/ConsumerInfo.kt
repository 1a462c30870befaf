package offers

import com.squareup.moshi.Json as g_2

class ConsumerInfo {

    /**
     * This key has an underscore, unlike the "ConsumerIdentity" key used by ConsumerOffer and
     * Offer.
     */
    @g_2(name="Consumer_Identity")
    val consumerIdentity: String? = null
}
