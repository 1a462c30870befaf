package com.elterel.app.telritro.data.cart

import com.squareup.moshi.Json as g_2

/**
 * offerID and barCode are strings but lineItemID is an Int, and expirationDate stays unparsed
 * text.
 */
class Coupon2 {
    @g_2(name = "LineItemId")
    var lineItemID: Int? = null

    @g_2(name = "Title")
    var title: String? = null

    @g_2(name = "Subtitle")
    var subtitle: String? = null

    @g_2(name = "BarCode")
    var barCode: String? = null

    @g_2(name = "Status")
    var status: Int? = null

    @g_2(name = "OfferId")
    var offerID: String? = null

    @g_2(name = "ExpirationDate")
    var expirationDate: String? = null

    @g_2(name = "ImageUrl")
    var imageUrl: String? = null
}
