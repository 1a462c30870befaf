/*
 * Holds a payment token, its expiration date and a QR version, each nullable, read from PascalCase
 * JSON keys.
 */
package app.payment.card

import java.util.Date
import com.squareup.moshi.Json

class PaymentTokenInfo(
    @field:Json(name = "PaymentToken") val token: String? = null,
    @field:Json(name = "ExpirationDate") val expirationDate: Date? = null,
    @field:Json(name = "QTQRVersion") val qtQRVersion: String? = null
)
