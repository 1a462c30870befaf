/*
 * Binds one MenuCategory to a row by setting the name text and using Glide to load the icon URL as
 * a bitmap into the image view. Clicks on the row container go to the CategoryClickListener
 * together with the clicked view.
 */
package com.elterel.app.telritro.ui.order.menu.category

import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.elterel.app.telritro.databinding.MenuParentCategoryBinding
import com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategory

class MenuCategoryViewHolder(
    private val binding: MenuParentCategoryBinding,
    adapter: BaseAdapter<MenuCategory>,
    private val listener: CategoryClickListener
) : SelectableViewHolder<MenuCategory>(binding, adapter) {

    private val categoryIcon: ImageView = binding.categoryIcon
    private val categoryName: TextView = binding.categoryName
    private val card: ConstraintLayout = binding.menuCategoryRowContainer

    override fun bind(data: MenuCategory) {
        categoryName.text = data.categoryName
        with(Glide.with(categoryIcon.context)) {
            asBitmap()
                .load(data.categoryIconUrl)
                .into(categoryIcon)
        }

        // The click listener is replaced on every bind, so a recycled row reports the category it
        // now shows and not an earlier one.
        card.setOnClickListener { view ->
            onCategoryClicked(data, view)
        }
        // This attribute is used to make audio guide to read content description of views
        categoryIcon?.contentDescription = data.categoryName
    }

    private fun onCategoryClicked(category: MenuCategory, view: View) {
        listener.onCategoryClick(category, view)
    }

    /**
     * Callback that receives the bound category and the view that was tapped.
     */
    interface CategoryClickListener {
        fun onCategoryClick(category: MenuCategory, view: View)
    }
}
