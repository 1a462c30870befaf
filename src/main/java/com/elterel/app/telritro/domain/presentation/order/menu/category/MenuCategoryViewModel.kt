/*
 * Immutable view-state record for one menu category, holding its id, optional icon URL and name, a
 * MenuCategory list and its ItemDetail items.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.category

import app.menu.rules.ItemDetail
import com.elterel.app.telritro.domain.menu.MenuCategory
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

data class MenuCategoryViewModel(
                    val categoryId: Int,
                    val categoryIconUrl: String?,
                    val categoryName: String?,
                    val categories: List<MenuCategory>,
                    val items: List<ItemDetail>) : ViewStateMarker {

}
