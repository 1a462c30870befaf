/*
 * Converts domain menu data into UI list items: each category becomes a CategoryItem whose
 * subcategories are converted recursively and whose items become FoodItems.
 */
package com.elterel.app.telritro.ui.order.menu

import app.menu.rules.ItemDetail
import com.elterel.app.telritro.domain.menu.MenuCategory
import com.elterel.app.telritro.ui.order.menu.category.CategoryItem
import com.elterel.app.telritro.ui.order.menu.category.FoodItem

import javax.inject.Inject

class MenuConverter @Inject constructor() {

    fun mapMenuItems(items: List<ItemDetail>): ArrayList<FoodItem> {
        val foodItems = ArrayList<FoodItem>()
        items.forEach {
            foodItems.add(FoodItem(it.id, it.name, it.imageUrl, it.longDescription))
        }
        return foodItems
    }

    fun mapMenuCategories(menuCategories: List<MenuCategory>): ArrayList<CategoryItem> {
        val foodCategoryItems = ArrayList<CategoryItem>()
        menuCategories.forEach {
            // Recursion goes depth-first and stops at categories whose subcategory list is empty;
            // output keeps the input order.
            foodCategoryItems.add(CategoryItem(it.id, it.name, it.imageUrl, mapMenuCategories(it.categories), mapMenuItems(it.items)))
        }
        return foodCategoryItems
    }
}
