package com.elterel.app.telritro.data.cart

import com.squareup.moshi.Json as g_2

class CartItemRequest {
    @g_2(name = "KitchenItemVariantId")
    var kitchenItemVariantId = 0L

    @g_2(name = "Quantity")
    var quantity = 0

    /**
     * Non-null and empty by default, so an item with no customizations holds an empty array.
     */
    @g_2(name = "CustomizedOptionItems")
    var customizedOptionItems: Array<CartOptionItem> = arrayOf()
}
