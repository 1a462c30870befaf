package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json as g_2

/**
 * Id, names, images and calories come from CatalogEntry and ProductDetails.
 */
class FoodItem : CatalogEntry() {
    @g_2(name = "CustomerOption") var customerOption: CustomerOption? = null
    @g_2(name = "Quantity") var quantity: Int? = null
    /**
     * This is a Long here but an Int in OptionItem.
     */
    @g_2(name = "DefaultVariantId") var defaultVariantId: Long? = null
    @g_2(name = "Variants") var variants: List<Variant>? = null
    /**
     * This is the only list here with a non-null default, though it can still be set to null.
     */
    @g_2(name = "OptionItemVariantPricing") var optionItemVariantPricing: List<VariantPricing>? = ArrayList()

    @g_2(name = "VariantTypeName")
    var variantTypeName: Any? = null
    @g_2(name = "Description") var description: String? = null
    @g_2(name = "DetailUrl") var detailUrl: String? = null
    @g_2(name = "KitchenCategoryId") var kitchenCategoryId: Int? = null
    @g_2(name = "QTId") var qtId: Long? = null
}
