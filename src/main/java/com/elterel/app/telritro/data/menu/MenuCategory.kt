/*
 * Describes a menu category as read from JSON: its display fields, its food items and nested
 * subcategories of the same type, so a menu forms a tree.
 */
package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json

class MenuCategory {
    @Json(name = "CategoryType") var categoryType: Int? = null
    @Json(name = "DisplayOrder") var displayOrder: Int? = null
    @Json(name = "Id") var id: Int? = null
    @Json(name = "Name") var name: String? = null
    @Json(name = "Description") var description: String? = null
    @Json(name = "ImageUrl") var imageUrl: String? = null
    @Json(name = "AdaDescription") var adaDescription: String? = null
    @Json(name = "FoodItems") var items: List<FoodItem>? = null
    /**
     * Recursive: each subcategory can hold its own items and further subcategories, and either
     * list may be null.
     */
    @Json(name = "Categories") var subMenuCategories: List<MenuCategory>? = null
}
