package wallet.payment.request

import com.squareup.moshi.Json as g_2

class BillingAddressParameters {
    /**
     * The format defaults to MIN and has no setter, so every instance carries MIN.
     */
    @g_2(name = "format")
    private var format: String? = "MIN"
}
