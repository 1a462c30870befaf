package app.payment.card

import java.util.Date

/**
 * Every field defaults to null, so callers must handle each one being absent.
 */
class PaymentTokenInfo(
    @field:dg.g_2(name = "PaymentToken") val token: String? = null,
    @field:dg.g_2(name = "ExpirationDate") val expirationDate: Date? = null,
    @field:dg.g_2(name = "QTQRVersion") val qtQRVersion: String? = null
)
