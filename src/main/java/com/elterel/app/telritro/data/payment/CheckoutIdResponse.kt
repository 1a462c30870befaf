package com.elterel.app.telritro.data.payment

import com.squareup.moshi.Json as g_2

/**
 * The "id" key comes from the annotation, not the property name.
 */
data class CheckoutIdResponse(
    @field:g_2(name = "id")
    val CheckoutId: String
)
