package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json as g_2

/**
 * The non-null ids default to 0, so an absent id reads as 0. The ItemVar and OptionVariant global
 * ids stay nullable.
 */
class VariantPricing {
    @g_2(name = "ItemVariantId") var itemVariantId: Int = 0
    @g_2(name = "SKU") var sku: String? = null
    @g_2(name = "RetailItemModifiedId") var retailItemModifiedId: Long = 0
    @g_2(name = "Calories") var calories: Int? = null

    @g_2(name = "OptionVariantId") var optionVariantId: Int = 0

    /**
     * qtId is non-null, while itemVarQTId may be null.
     */
    @g_2(name = "QTId") var qtId: Long = 0
    @g_2(name = "ItemVarQTId") var itemVarQTId: Long? = null
    @g_2(name = "ItemVarGlobalId") var itemVarGlobalId: Int? = null
    @g_2(name = "OptionVariantGlobalId") var optionVariantGlobalId: Int? = null

    @g_2(name = "FoodItemId") var foodItemId: Long = 0
    @g_2(name = "ProductId") var productId: Int = 0
}
