package com.elterel.app.telritro.data.cart

import com.squareup.moshi.Json as g_2

class CartOptionItem {
    @g_2(name = "OptionItemVariantId")
    var optionItemVariantId: kotlin.Int = 0

    /**
     * Starts at 1, while CartItemRequest.quantity starts at 0.
     */
    @g_2(name = "Quantity")
    var quantity: kotlin.Int = 1
}
