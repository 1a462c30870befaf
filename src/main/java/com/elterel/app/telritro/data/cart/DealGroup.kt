package com.elterel.app.telritro.data.cart

import com.squareup.moshi.Json

/**
 * A deal groups several line items under one price and description, with void and refund flags.
 */
class DealGroup {
    /**
     * Non-null with a default of 0, so a missing key reads as 0 rather than null.
     */
    @Json(name = "DealGroupId")
    var dealGroupID = 0

    @Json(name = "DealGroupSequenceId")
    var dealGroupSequenceID: Int? = null

    @Json(name = "Price")
    var price: Double? = null

    @Json(name = "Description")
    var description: String? = null

    @Json(name = "Void")
    var void: Boolean? = null

    @Json(name = "Refund")
    var refund: Boolean? = null

    @Json(name = "Items")
    var items: Array<CartLineItem>? = null
}
