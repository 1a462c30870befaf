/*
 * Routes rows of a selectable list to delegates kept in registration order, where a delegate's
 * index is its RecyclerView view type. Delegates must be added through addDelegate or add before
 * rows are typed. indexOfDelegate then gives each item's type, and createViewHolder builds that
 * type's holder with the owning adapter. bindViewHolder later finds the same delegate again from
 * the holder's itemViewType.
 */
package app.menu.adapters

import android.view.ViewGroup
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

open class SelectableDelegateManager<T : ViewStateMarker>(
    private var adapter: BaseAdapter<T>
) {

    private val delegates: MutableList<AbstractSelectableDelegate<T>> = mutableListOf()

    fun addDelegate(delegate: AbstractSelectableDelegate<out T>): SelectableDelegateManager<T> {
        // The unchecked cast lets delegates for subtypes of T share one list. bind hands them any
        // T, so each delegate's matches() must keep it to its own items. Returning this allows
        // chained calls.
        delegates.add(delegate as AbstractSelectableDelegate<T>)
        return this
    }

    fun indexOfDelegate(data: ViewStateMarker): Int {

        val foundDelegates = delegates.filter { it.matches(data) }

        if (foundDelegates.isEmpty()) {
            throw IllegalArgumentException("No AdapterDelegate found for data: $data")
        }

        // The first registered match wins: matches at indices 1 and 3 give view type 1. No match
        // throws.
        return delegates.indexOf(foundDelegates.first())
    }

    /** Adds a delegate for one kind of row of a mixed list; its matches() keeps it to that kind. */
    @Suppress("UNCHECKED_CAST")
    fun add(delegate: AbstractSelectableDelegate<out ViewStateMarker>): SelectableDelegateManager<T> =
        addDelegate(delegate as AbstractSelectableDelegate<T>)

    fun bindViewHolder(viewHolder: SelectableViewHolder<T>, data: T) {
        delegates[viewHolder.itemViewType].bind(viewHolder, data)
    }

    /**
     * viewType must be an index from indexOfDelegate, or the list lookup throws.
     */
    fun createViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder<T> {
        return delegates[viewType].createViewHolder(parent, adapter)
    }

}
