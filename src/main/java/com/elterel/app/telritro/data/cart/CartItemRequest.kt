/*
 * One item to send to the cart, with non-null fields that default to 0, 0 and an empty array.
 */
package com.elterel.app.telritro.data.cart

import com.squareup.moshi.Json

class CartItemRequest {
    @Json(name = "KitchenItemVariantId")
    var kitchenItemVariantId = 0L

    @Json(name = "Quantity")
    var quantity = 0

    @Json(name = "CustomizedOptionItems")
    var customizedOptionItems: Array<CartOptionItem> = arrayOf()
}
