/*
 * A coupon on the cart, with its line item, title, subtitle, barcode, numeric status, offer id,
 * expiry and image URL, all nullable.
 */
package com.elterel.app.telritro.data.cart

import com.squareup.moshi.Json

class Coupon2 {
    @Json(name = "LineItemId")
    var lineItemID: Int? = null

    @Json(name = "Title")
    var title: String? = null

    @Json(name = "Subtitle")
    var subtitle: String? = null

    @Json(name = "BarCode")
    var barCode: String? = null

    @Json(name = "Status")
    var status: Int? = null

    @Json(name = "OfferId")
    var offerID: String? = null

    /**
     * This is a raw string, and no date parsing happens here.
     */
    @Json(name = "ExpirationDate")
    var expirationDate: String? = null

    @Json(name = "ImageUrl")
    var imageUrl: String? = null
}
