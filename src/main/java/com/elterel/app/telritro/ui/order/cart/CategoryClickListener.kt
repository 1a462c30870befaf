/*
 * Callback through which a row reports the menu category the user selected.
 */
package com.elterel.app.telritro.ui.order.cart

import com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategory

interface CategoryClickListener {
  fun onCategorySelected(category: MenuCategory)
}
