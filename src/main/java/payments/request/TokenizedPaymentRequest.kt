/*
 * Moshi request body with the encrypted token, a tokenized Payment and a device messaging id.
 */
package payments.request

import app.checkout.request.Payment
import com.squareup.moshi.Json

class TokenizedPaymentRequest(
    @field:Json(name = "EncryptedToken") val jwt: String,
    @field:Json(name = "TokenizedPayment") val tokenizedPayment: Payment,
    @field:Json(name = "DeviceMessagingId") val deviceId: String
)
