/*
 * Shows a mixed list of ViewStateMarker items through two delegates registered with the base
 * adapter's delegatesManager. One claims CategoryItem rows and the other FoodItem rows; both
 * inflate the same MenuItemBinding tile and fill it through bindTile. Each delegate keeps its
 * listener from construction and sets a fresh click listener on every bind, so a recycled tile
 * reports the item it now shows.
 */
package menuadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.bumptech.glide.Glide
import com.elterel.app.telritro.databinding.MenuItemBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.ui.order.menu.category.CategoryItem
import com.elterel.app.telritro.ui.order.menu.category.FoodItem

/**
 * The sub-tier grid: sub-categories and food items, each drawn as an image tile with its name.
 * A sub-category tap goes to categoryListener, a food item tap to foodItemListener.
 */
class CategoryItemsAdapter(
    categoryListener: CategoryItemClickListener,
    foodItemListener: FoodItemClickListener
) : BaseAdapter<ViewStateMarker>() {

    init {
        // Only these two item types have a delegate here; each delegate's matches check decides
        // which items it claims.
        delegatesManager
            .addDelegate(CategoryItemDelegate(categoryListener))
            .addDelegate(FoodItemDelegate(foodItemListener))
    }
}

/**
 * The name doubles as the image's content description, so screen readers announce the tile by its
 * name. Glide ties the request to the context's lifecycle, and into() cancels any earlier request
 * on the same view, so a recycled tile does not end up with the previous item's image.
 */
private fun bindTile(binding: MenuItemBinding, name: String?, imageUrl: String?) {
    binding.menuItemName.text = name
    binding.menuItemImage.contentDescription = name
    Glide.with(binding.menuItemImage.context)
        .load(imageUrl)
        .into(binding.menuItemImage)
}

private class CategoryItemDelegate(private val listener: CategoryItemClickListener) :
    AbstractSelectableDelegate<CategoryItem>() {

    /**
     * The check takes any ViewStateMarker, so the manager can ask both delegates about each item
     * in the list.
     */
    override fun matches(data: ViewStateMarker) = data is CategoryItem

    override fun createViewHolder(parent: ViewGroup, adapter: BaseAdapter<CategoryItem>): SelectableViewHolder<CategoryItem> {
        val binding = MenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return object : SelectableViewHolder<CategoryItem>(binding, adapter) {
            override fun bind(data: CategoryItem) {
                bindTile(binding, data.name, data.imageUrl)
                binding.root.setOnClickListener { listener.onCategoryClick(it, data) }
            }
        }
    }
}

private class FoodItemDelegate(private val listener: FoodItemClickListener) :
    AbstractSelectableDelegate<FoodItem>() {

    override fun matches(data: ViewStateMarker) = data is FoodItem

    override fun createViewHolder(parent: ViewGroup, adapter: BaseAdapter<FoodItem>): SelectableViewHolder<FoodItem> {
        val binding = MenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return object : SelectableViewHolder<FoodItem>(binding, adapter) {
            override fun bind(data: FoodItem) {
                bindTile(binding, data.name, data.imageUrl)
                // The food listener gets only the item's id and name, while the category listener
                // gets the whole CategoryItem.
                binding.root.setOnClickListener { listener.onFoodItemClick(it, data.id, data.name) }
            }
        }
    }
}
