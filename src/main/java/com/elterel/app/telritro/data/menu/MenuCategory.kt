package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json as g_2

class MenuCategory {
    @g_2(name = "CategoryType") var categoryType: Int? = null
    @g_2(name = "DisplayOrder") var displayOrder: Int? = null
    @g_2(name = "Id") var id: Int? = null
    @g_2(name = "Name") var name: String? = null
    @g_2(name = "Description") var description: String? = null
    @g_2(name = "ImageUrl") var imageUrl: String? = null
    @g_2(name = "AdaDescription") var adaDescription: String? = null
    /**
     * The "FoodItems" key fills items.
     */
    @g_2(name = "FoodItems") var items: List<FoodItem>? = null
    /**
     * Nesting under "Categories", the same key as in MenuResponse, makes the category tree
     * recursive to any depth.
     */
    @g_2(name = "Categories") var subMenuCategories: List<MenuCategory>? = null
}
