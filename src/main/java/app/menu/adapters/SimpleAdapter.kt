/*
 * Keeps the rows in items and hands row building to delegateManager. getItemViewType turns an item
 * into the index of a delegate, and onCreateViewHolder gets that index back, so a row is built by
 * the same delegate that claimed its item.
 */
package app.menu.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

/**
 * List adapter whose rows are built and bound by the delegates of its DelegateManager.
 */
open class SimpleAdapter<T : ViewStateMarker> : RecyclerView.Adapter<DelegateViewHolder<T>>() {

    val items: MutableList<T> = mutableListOf()

    val delegateManager: DelegateManager<T> = DelegateManager(this)

    /**
     * Copies the elements of newItems into items, so later changes to the caller's list don't
     * reach the adapter, and then redraws every row.
     */
    open fun setItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size

    /**
     * The view type is a delegate index, so the same index must pick the same delegate in
     * createViewHolder.
     */
    override fun getItemViewType(position: Int): Int = delegateManager.indexOfDelegate(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DelegateViewHolder<T> =
        delegateManager.createViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: DelegateViewHolder<T>, position: Int) {
        delegateManager.bindViewHolder(holder, items[position])
    }
}
