/*
 * Describes one menu item as read from JSON: inherited naming, image and identity fields, plus its
 * customer options, variants and per-variant option pricing.
 */
package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json

class FoodItem : CatalogEntry() {
    @Json(name = "CustomerOption") var customerOption: CustomerOption? = null
    @Json(name = "Quantity") var quantity: Int? = null
    @Json(name = "DefaultVariantId") var defaultVariantId: Long? = null
    @Json(name = "Variants") var variants: List<Variant>? = null
    /**
     * Starts as an empty list, while the other lists here start null; the type is still nullable,
     * so readers must handle null.
     */
    @Json(name = "OptionItemVariantPricing") var optionItemVariantPricing: List<VariantPricing>? = ArrayList()

    /**
     * Typed Any, so Moshi keeps whatever JSON shape arrives here, such as a string, number, map,
     * list or null.
     */
    @Json(name = "VariantTypeName")
    var variantTypeName: Any? = null
    @Json(name = "Description") var description: String? = null
    @Json(name = "DetailUrl") var detailUrl: String? = null
    @Json(name = "KitchenCategoryId") var kitchenCategoryId: Int? = null
    @Json(name = "QTId") var qtId: Long? = null
}
