package offers

import com.squareup.moshi.Json as g_2

/**
 * Both fields start null and stay null until assigned.
 */
class ConsumerOffer {

    @g_2(name="OfferId")
    var offerId: Int? = null

    @g_2(name="ConsumerIdentity")
    var consumerIdentity: String? = null
}
