package com.elterel.app.telritro.data.cart

import com.squareup.moshi.Json as g_2

/**
 * cartItemID is a String here, while CartLineItem.id is an Int.
 */
class CartError {
    @g_2(name = "CartItemId")
    var cartItemID: String? = null

    @g_2(name = "ErrorCode")
    var errorCode: Int? = null

    @g_2(name = "ErrorMessage")
    var errorMessage: String? = null
}
