package com.elterel.app.telritro.data.cart

import com.squareup.moshi.Json as g_2

/**
 * Shares its name, price, calorie and variant keys with CartLineItem, so change both together.
 */
class CartOption {
    @g_2(name = "Id")
    var id: Int? = null

    @g_2(name = "FoodItemName")
    var name: String? = null

    @g_2(name = "SellingPrice")
    var sellingPrice: Double? = null

    @g_2(name = "CalorieCount")
    var calorieCount: Int? = null

    @g_2(name = "ItemRemoved")
    var itemRemoved: Boolean? = null

    @g_2(name = "VariantName")
    var variantName: String? = null

    @g_2(name = "OriginalUnitPrice")
    var originalUnitPrice: Double? = null
    private var tagIds: Set<Int> = emptySet()

    @g_2(name = "OptionGroupName")
    var optionGroupName: String? = null

    @g_2(name = "Quantity")
    var quantity: Int? = null
}
