package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json as g_2

/**
 * Variant repeats the ProductDetails fields without extending it, so changes there do not reach
 * this class.
 */
class Variant {
    @g_2(name = "FoodItemId") var foodItemId: Long? = null
    /**
     * id is a Long, while variantId is a separate Int field.
     */
    @g_2(name = "Id") var id: Long? = null
    @g_2(name = "Name") var name: String? = null
    @g_2(name = "KitchenCategoryId") var kitchenCategoryId: Int? = null
    @g_2(name = "Sku") var sku: String? = null
    @g_2(name = "QTId") var qtId: Long? = null
    @g_2(name = "RetailItemModifiedId") var retailItemModifiedId: Long? = null
    /**
     * globalId defaults to 0 as in CatalogEntry, while every other field here is nullable.
     */
    @g_2(name = "GlobalId") var globalId: Int = 0
    @g_2(name = "DisplayOrder") var displayOrder: Int? = null
    @g_2(name = "ImageName") var imageName: String? = null
    @g_2(name = "ImageUrl") var imageUrl: String? = null
    @g_2(name = "ImageCaption") var imageCaption: Any? = null
    @g_2(name = "ImageDescription") var imageDescription: String? = null
    @g_2(name = "ShortDescription") var shortDescription: String? = null
    @g_2(name = "LongDescription") var longDescription: String? = null
    @g_2(name = "AdaDescription") var adaDescription: String? = null
    @g_2(name = "Calories") var calories: Int? = null
    @g_2(name = "VariantId") var variantId: Int? = null
}
