package payments.request

import app.checkout.request.Payment
import com.squareup.moshi.Json as g_2

/**
 * Property names differ from annotation names: jwt is EncryptedToken, deviceId is
 * DeviceMessagingId.
 */
class TokenizedPaymentRequest(
    @field:g_2(name = "EncryptedToken") val jwt: String,
    @field:g_2(name = "TokenizedPayment") val tokenizedPayment: Payment,
    @field:g_2(name = "DeviceMessagingId") val deviceId: String
)
