package com.elterel.app.telritro.data.cart

import com.squareup.moshi.Json as g_2

class CartLineItem {
    @g_2(name = "CalorieCount")
    var calorieCount: Int? = null

    @g_2(name = "Id")
    var id: Int? = null

    /**
     * Uses the key FoodItemName, which CartOption also uses for its name.
     */
    @g_2(name = "FoodItemName")
    var name: String? = null

    @g_2(name = "SellingPrice")
    var sellingPrice: Double? = null

    /**
     * CartOption defines no equals, so this Set compares by reference and can hold value-equal
     * duplicates.
     */
    @g_2(name = "Options")
    var options: Set<CartOption>? = null

    @g_2(name = "VariantName")
    var variantName: String? = null

    @g_2(name = "OriginalUnitPrice")
    var originalUnitPrice: Double? = null

    @g_2(name = "GlobalId")
    var globalId: Int? = null

    @g_2(name = "Quantity")
    var quantity: Int? = null
}
