/*
 * 3DS data carried under the "3DS" key of PayeezyTokenizedPayment; type and version are lateinit,
 * so reading either one before it is set throws.
 */
package app.checkout.request

import com.squareup.moshi.Json

class ThreeDsPaymentData : ThreeDsPaymentPayload {
    @field:Json(name = "type")
    lateinit var type: String

    @field:Json(name = "version")
    lateinit var version: String

    @field:Json(name = "data")
    var data: String? = null

    @field:Json(name = "signature")
    var signature: String? = null

}
