/*
 * One option chosen on a cart line, with its group name, quantity, prices, calories and a removed
 * flag; each JSON field is nullable.
 */
package com.elterel.app.telritro.data.cart

import com.squareup.moshi.Json

class CartOption {
    @Json(name = "Id")
    var id: Int? = null

    @Json(name = "FoodItemName")
    var name: String? = null

    @Json(name = "SellingPrice")
    var sellingPrice: Double? = null

    @Json(name = "CalorieCount")
    var calorieCount: Int? = null

    /**
     * Null means the key was absent, which is not the same as false.
     */
    @Json(name = "ItemRemoved")
    var itemRemoved: Boolean? = null

    @Json(name = "VariantName")
    var variantName: String? = null

    @Json(name = "OriginalUnitPrice")
    var originalUnitPrice: Double? = null
    private var tagIds: Set<Int> = emptySet()

    @Json(name = "OptionGroupName")
    var optionGroupName: String? = null

    @Json(name = "Quantity")
    var quantity: Int? = null
}
