/*
 * Adapter for MenuCategory rows that registers one MenuCategoryDelegate and passes the click
 * listener through to each view holder it creates.
 */
package com.elterel.app.telritro.ui.order.menu.category

import app.menu.adapters.BaseAdapter
import com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategory

class MenuCategoryAdapter(listener: MenuCategoryViewHolder.CategoryClickListener) : BaseAdapter<MenuCategory>() {

    init {
        this.delegatesManager.addDelegate(MenuCategoryDelegate(listener))
    }

}
