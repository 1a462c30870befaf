/*
 * A reward discount on a line item, with the applied amount, the original reward amount and a type
 * string.
 */
package com.elterel.app.telritro.data.cart

import com.squareup.moshi.Json

class RewardDiscount {
    @Json(name = "AppliedDiscountAmount")
    var appliedDiscountAmount: Double? = null

    @Json(name = "DiscountType")
    var discountType: String? = null

    /**
     * This key ends in ID while Coupon2 uses LineItemId, and Moshi matches keys by their exact
     * name.
     */
    @Json(name = "LineItemID")
    var lineItemId: Int? = null

    @Json(name = "OriginalRewardDiscount")
    var originalRewardDiscount: Double? = null
}
