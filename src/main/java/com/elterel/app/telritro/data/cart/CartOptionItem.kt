/*
 * An option variant chosen in a request; quantity starts at 1 and the variant id at 0.
 */
package com.elterel.app.telritro.data.cart

import com.squareup.moshi.Json

class CartOptionItem {
    @Json(name = "OptionItemVariantId")
    var optionItemVariantId: kotlin.Int = 0

    @Json(name = "Quantity")
    var quantity: kotlin.Int = 1
}
