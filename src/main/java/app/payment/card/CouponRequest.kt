/*
 * Request body with a payload token, coupon ids and a QR version, all optional and null by
 * default.
 */
package app.payment.card

import com.squareup.moshi.Json

class CouponRequest(
    @field:Json(name = "Payload")
    private var token: String? = null,
    @field:Json(name = "Coupons")
    private var offerIds: List<String>? = null,
    @field:Json(name = "QTQRVersion")
    private var qtQRVersion: String? = null
)
