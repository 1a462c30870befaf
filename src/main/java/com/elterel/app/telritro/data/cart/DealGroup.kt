package com.elterel.app.telritro.data.cart

import com.squareup.moshi.Json as g_2

class DealGroup {
    /**
     * Unlike the other fields this is non-null, so an unset id reads as 0, not null.
     */
    @g_2(name = "DealGroupId")
    var dealGroupID = 0

    @g_2(name = "DealGroupSequenceId")
    var dealGroupSequenceID: Int? = null

    @g_2(name = "Price")
    var price: Double? = null

    @g_2(name = "Description")
    var description: String? = null

    @g_2(name = "Void")
    var void: Boolean? = null

    @g_2(name = "Refund")
    var refund: Boolean? = null

    @g_2(name = "Items")
    var items: Array<CartLineItem>? = null
}
