package app.payment.card

/**
 * The token is sent under the Payload name, and every field is optional.
 */
class CouponRequest(
    @field:dg.g_2(name = "Payload")
    private var token: String? = null,
    @field:dg.g_2(name = "Coupons")
    private var offerIds: List<String>? = null,
    @field:dg.g_2(name = "QTQRVersion")
    private var qtQRVersion: String? = null
)
