/*
 * Links one option variant to one item variant, with its SKU, calories and the ids of the food
 * item and product involved.
 */
package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json

class VariantPricing {
    /**
     * Both variant ids are non-null and read as 0 when not set, so 0 cannot be told apart from a
     * missing key.
     */
    @Json(name = "ItemVariantId") var itemVariantId: Int = 0
    @Json(name = "SKU") var sku: String? = null
    @Json(name = "RetailItemModifiedId") var retailItemModifiedId: Long = 0
    @Json(name = "Calories") var calories: Int? = null

    @Json(name = "OptionVariantId") var optionVariantId: Int = 0

    /**
     * QTId, retail item modified id and food item id are non-null Longs that default to 0, while
     * ItemVarQTId below stays nullable.
     */
    @Json(name = "QTId") var qtId: Long = 0
    @Json(name = "ItemVarQTId") var itemVarQTId: Long? = null
    @Json(name = "ItemVarGlobalId") var itemVarGlobalId: Int? = null
    @Json(name = "OptionVariantGlobalId") var optionVariantGlobalId: Int? = null

    @Json(name = "FoodItemId") var foodItemId: Long = 0
    @Json(name = "ProductId") var productId: Int = 0
}
