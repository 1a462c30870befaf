/*
 * Describes one variant of a food item as read from JSON. It repeats the naming, image and
 * identity fields of ProductDetails and CatalogEntry as its own properties instead of inheriting
 * them, so a change to those classes does not carry over here.
 */
package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json

class Variant {
    /**
     * A Long, while CatalogEntry ids are Int, so comparing it with a food item's id needs a
     * conversion.
     */
    @Json(name = "FoodItemId") var foodItemId: Long? = null
    @Json(name = "Id") var id: Long? = null
    @Json(name = "Name") var name: String? = null
    @Json(name = "KitchenCategoryId") var kitchenCategoryId: Int? = null
    @Json(name = "Sku") var sku: String? = null
    @Json(name = "QTId") var qtId: Long? = null
    @Json(name = "RetailItemModifiedId") var retailItemModifiedId: Long? = null
    /**
     * The only non-null field here; it reads as 0 when not set.
     */
    @Json(name = "GlobalId") var globalId: Int = 0
    @Json(name = "DisplayOrder") var displayOrder: Int? = null
    @Json(name = "ImageName") var imageName: String? = null
    @Json(name = "ImageUrl") var imageUrl: String? = null
    /**
     * Typed Any, so whatever JSON shape arrives is kept as is.
     */
    @Json(name = "ImageCaption") var imageCaption: Any? = null
    @Json(name = "ImageDescription") var imageDescription: String? = null
    @Json(name = "ShortDescription") var shortDescription: String? = null
    @Json(name = "LongDescription") var longDescription: String? = null
    @Json(name = "AdaDescription") var adaDescription: String? = null
    @Json(name = "Calories") var calories: Int? = null
    /**
     * An Int, separate from the Long id above.
     */
    @Json(name = "VariantId") var variantId: Int? = null
}
