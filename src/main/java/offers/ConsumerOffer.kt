/*
 * Pairs an offer id with a consumer identity; both are nullable.
 */
package offers

import com.squareup.moshi.Json

class ConsumerOffer {

    @Json(name="OfferId")
    var offerId: Int? = null

    @Json(name="ConsumerIdentity")
    var consumerIdentity: String? = null
}
