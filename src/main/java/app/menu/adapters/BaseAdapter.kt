package app.menu.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

/**
 * List adapter whose rows are built and bound by the delegates added to its manager; each item's
 * view type is the index of the first delegate that matches it.
 */
open class BaseAdapter<T : ViewStateMarker> : RecyclerView.Adapter<SelectableViewHolder<T>>() {

    val items: MutableList<T> = mutableListOf()

    val delegatesManager: SelectableDelegateManager<T> = SelectableDelegateManager(this)

    val delegates: SelectableDelegateManager<T>
        get() = delegatesManager

    @get:JvmName("delegateManagerProperty")
    val delegateManager: SelectableDelegateManager<T>
        get() = delegatesManager

    fun getDelegateManager(): SelectableDelegateManager<T> = delegatesManager

    open var selectedPosition: Int = RecyclerView.NO_POSITION

    @JvmName("selectPosition")
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    /** Replaces the whole list and redraws every row. */
    open fun setItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /** Replaces the item at position and redraws only that row. */
    fun updateItem(item: T, position: Int) {
        items[position] = item
        notifyItemChanged(position)
    }

    fun getItem(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = delegatesManager.indexOfDelegate(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder<T> =
        delegatesManager.createViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: SelectableViewHolder<T>, position: Int) {
        delegatesManager.bindViewHolder(holder, items[position])
    }
}
