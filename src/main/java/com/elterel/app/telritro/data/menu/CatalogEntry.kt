/*
 * Adds the id, global id and display order fields that FoodItem, OptionItem and OptionItemVariant
 * inherit on top of ProductDetails.
 */
package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json

open class CatalogEntry : ProductDetails() {
    @Json(name = "Id") var id: Int? = null
    /**
     * Unlike id and display order, this field is non-null and reads as 0 when not set.
     */
    @Json(name = "GlobalId") var globalId: Int = 0
    @Json(name = "DisplayOrder") var displayOrder: Int? = null
}
