/*
 * Payment status reply holding a token and a brand, mapped from the capitalized JSON keys Token
 * and PaymentBrand.
 */
package com.elterel.app.telritro.data.payment

import com.squareup.moshi.Json

data class PaymentStatusResponse(
    @field:Json(name = "Token")
    val token: String,
    @field:Json(name = "PaymentBrand")
    val paymentBrand: String
)
