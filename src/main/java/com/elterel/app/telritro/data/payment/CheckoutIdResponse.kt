/*
 * Holds the checkout id, which Moshi reads from the JSON "id" field.
 */
package com.elterel.app.telritro.data.payment

import com.squareup.moshi.Json

data class CheckoutIdResponse(
    @field:Json(name = "id")
    val CheckoutId: String
)
