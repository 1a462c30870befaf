/*
 * Holds one coupon, with Moshi's Json annotation mapping PascalCase JSON keys to properties; every
 * field except status may stay null.
 */
package com.elterel.app.telritro.domain.cart

import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.squareup.moshi.Json as JsonName

class Coupon : ViewStateMarker {

    @JsonName(name = "BarCode")
    var barCode: String? = null

    @JsonName(name = "ExpirationDate")
    var expirationDate: String? = null

    @JsonName(name = "ImageUrl")
    var imageUrl: String? = null

    @JsonName(name = "LineItemId")
    var lineItemID: Int? = null

    @JsonName(name = "OfferId")
    var offerID: String? = null

    @JsonName(name = "Subtitle")
    var subtitle: String? = null

    @JsonName(name = "Title")
    var title: String? = null

    /**
     * Stays unApplied when the JSON has no Status key, so applicableCoupons leaves such a coupon
     * out.
     */
    @JsonName(name = "Status")
    var status: CouponStatus = CouponStatus.unApplied
}
