/*
 * Writes a TokenizedPaymentRequest as a JSON object holding the device id, the encrypted token and
 * at most one payment block; like the checkout adapter, it needs moshi assigned before toJson is
 * called.
 */
package app.checkout.request

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

import payments.request.TokenizedPaymentRequest

open class EncryptedPaymentRequestJsonAdapter : MoshiConsumer {
    override lateinit var moshi: Moshi

    @ToJson
    fun toJson(writer: JsonWriter, request: TokenizedPaymentRequest) {
        writer.beginObject()
        writer.name("DeviceMessagingId")
        writer.value(request.deviceId)

        writer.name("EncryptedToken")
        writer.value(request.jwt)

        // Uses the same subtype choice as the checkout adapter, except that ACI data goes under
        // "TokenizedPayment" rather than "AciPayment". A null payment, or one of another type,
        // adds no key.
        request.tokenizedPayment?.let { tokenizedPayment ->
            when (tokenizedPayment) {
                is PayeezyTokenizedPayment -> {
                    writer.name("Payment")
                    moshi.adapter(PayeezyTokenizedPayment::class.java).toJson(writer, tokenizedPayment)
                }
                is AciTokenizedPayment -> {
                    writer.name("TokenizedPayment")
                    moshi.adapter(AciTokenizedPayment::class.java).toJson(writer, tokenizedPayment)
                }
            }
        }

        writer.endObject()

    }
}
