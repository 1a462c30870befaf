package com.elterel.app.telritro.data.cart

import com.squareup.moshi.Json as g_2

class RewardDiscount {
    @g_2(name = "AppliedDiscountAmount")
    var appliedDiscountAmount: Double? = null

    @g_2(name = "DiscountType")
    var discountType: String? = null

    /**
     * Both the key and the property spell this ID, but with different casing: LineItemID and
     * lineItemId.
     */
    @g_2(name = "LineItemID")
    var lineItemId: Int? = null

    @g_2(name = "OriginalRewardDiscount")
    var originalRewardDiscount: Double? = null
}
