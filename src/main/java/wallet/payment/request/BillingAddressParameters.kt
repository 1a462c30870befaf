/*
 * Billing address options serialized as JSON, with format fixed to MIN.
 */
package wallet.payment.request

import com.squareup.moshi.Json

class BillingAddressParameters {
    @Json(name = "format")
    private var format: String? = "MIN"
}
