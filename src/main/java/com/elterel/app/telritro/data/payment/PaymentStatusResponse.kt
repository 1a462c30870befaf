package com.elterel.app.telritro.data.payment

import com.squareup.moshi.Json as g_2

/**
 * The capitalized keys "Token" and "PaymentBrand" come from the annotations.
 */
data class PaymentStatusResponse(
    @field:g_2(name = "Token")
    val token: String,
    @field:g_2(name = "PaymentBrand")
    val paymentBrand: String
)
