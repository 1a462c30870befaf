package com.elterel.app.telritro.data.cart

import com.squareup.moshi.Json as g_2

class OrderDetails {
    @g_2(name = "Items")
    var items: Array<CartLineItem>? = null

    @g_2(name = "Deals")
    var deals: Array<DealGroup>? = null

    /**
     * The plural key Discounts maps to the singular property discount, which is still an array.
     */
    @g_2(name = "Discounts")
    var discount: Array<RewardDiscount>? = null
}
