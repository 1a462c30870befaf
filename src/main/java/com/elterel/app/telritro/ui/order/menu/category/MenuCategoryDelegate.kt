/*
 * Adapter delegate that claims MenuCategory entries and creates their view holders by inflating
 * the parent-category row layout and handing the shared click listener to each holder.
 */
package com.elterel.app.telritro.ui.order.menu.category

import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elterel.app.telritro.databinding.MenuParentCategoryBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategory

open class MenuCategoryDelegate(
    private val listener: MenuCategoryViewHolder.CategoryClickListener
) : AbstractSelectableDelegate<MenuCategory>() {

    /**
     * Only MenuCategory instances match, and any other ViewStateMarker is rejected by this
     * delegate.
     */
    override fun matches(data: ViewStateMarker): Boolean {
        return when (data) {
            is MenuCategory -> true
            else -> false
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        adapter: BaseAdapter<MenuCategory>
    ): SelectableViewHolder<MenuCategory> {
        // The inflated row is not attached to the parent (false), because the RecyclerView
        // attaches the row itself.
        return MenuParentCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { MenuCategoryViewHolder(it, adapter, listener) }
    }
}
