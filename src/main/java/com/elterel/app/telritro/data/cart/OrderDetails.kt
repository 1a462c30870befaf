/*
 * The contents of a cart's order: line items, deal groups and reward discounts, each null if
 * absent.
 */
package com.elterel.app.telritro.data.cart

import com.squareup.moshi.Json

class OrderDetails {
    @Json(name = "Items")
    var items: Array<CartLineItem>? = null

    @Json(name = "Deals")
    var deals: Array<DealGroup>? = null

    @Json(name = "Discounts")
    var discount: Array<RewardDiscount>? = null
}
