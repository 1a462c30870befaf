/*
 * One cart error: the affected cart item's id, a numeric code and a message, each null if absent.
 */
package com.elterel.app.telritro.data.cart

import com.squareup.moshi.Json

class CartError {
    @Json(name = "CartItemId")
    var cartItemID: String? = null

    @Json(name = "ErrorCode")
    var errorCode: Int? = null

    @Json(name = "ErrorMessage")
    var errorMessage: String? = null
}
