package offers

import com.squareup.moshi.Json as g_2

class UserOffer(userId: String, offerId: Int) {
    @g_2(name = "CouponId")
    private val offerId: String

    @g_2(name = "UserIdentity")
    private val userId: String

    /**
     * The id is kept as decimal text, so 42 becomes "42".
     */
    init {
        this.offerId = offerId.toString()
        this.userId = userId
    }
}
