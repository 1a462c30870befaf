/*
 * Google Pay payload that AciTokenizedPayment turns into JSON and URL-encodes as its token. The
 * private type is fixed at "G", so every instance carries that value.
 */
package app.checkout.request

import com.squareup.moshi.Json

class ThreeDsPaymentRequest: ThreeDsPaymentPayload {
    @field:Json(name = "signedMessage")
    var message: String? = null

    @field:Json(name = "protocolVersion")
    var protocolVersion: String? = null

    @field:Json(name = "signature")
    var signature: String? = null

    @field:Json(name = "type")
    private val type = "G"
}
