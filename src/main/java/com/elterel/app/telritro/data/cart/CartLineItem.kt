/*
 * One line of an order: name, variant, quantity, prices, calories and its chosen options, each
 * nullable.
 */
package com.elterel.app.telritro.data.cart

import com.squareup.moshi.Json

class CartLineItem {
    @Json(name = "CalorieCount")
    var calorieCount: Int? = null

    @Json(name = "Id")
    var id: Int? = null

    @Json(name = "FoodItemName")
    var name: String? = null

    @Json(name = "SellingPrice")
    var sellingPrice: Double? = null

    /**
     * CartOption does not override equals, so every decoded option stays a distinct member of this
     * set.
     */
    @Json(name = "Options")
    var options: Set<CartOption>? = null

    @Json(name = "VariantName")
    var variantName: String? = null

    @Json(name = "OriginalUnitPrice")
    var originalUnitPrice: Double? = null

    @Json(name = "GlobalId")
    var globalId: Int? = null

    @Json(name = "Quantity")
    var quantity: Int? = null
}
