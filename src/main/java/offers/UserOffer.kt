/*
 * Links a user identity to an offer, sending the numeric offer id as text under CouponId.
 */
package offers

import com.squareup.moshi.Json

class UserOffer(userId: String, offerId: Int) {
    @Json(name = "CouponId")
    private val offerId: String

    @Json(name = "UserIdentity")
    private val userId: String

    init {
        this.offerId = offerId.toString()
        this.userId = userId
    }
}
