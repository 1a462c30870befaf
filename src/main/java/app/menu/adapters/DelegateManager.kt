/*
 * Ties each row to a delegate by that delegate's position in the delegates list, and the position
 * doubles as the RecyclerView view type. indexOfDelegate picks the type from an item,
 * createViewHolder builds a holder for a type, and bindViewHolder reads the type back from the
 * holder. The list order must therefore stay fixed while rows are shown.
 */
package app.menu.adapters

import android.view.ViewGroup
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

open class DelegateManager<T : ViewStateMarker>(
        private var adapter: SimpleAdapter<T>
) {

    private val delegates: MutableList<AbstractDelegate<T>> = mutableListOf()

    fun indexOfDelegate(data: ViewStateMarker): Int {

        val foundDelegates = delegates.filter { it.matches(data) }

        if (foundDelegates.isEmpty()) {
            throw IllegalArgumentException("No AdapterDelegate found for data: $data")
        }

        // When several delegates match, the earliest one wins; matches at indices 2 and 4 give
        // view type 2.
        return delegates.indexOf(foundDelegates.first())
    }

    /**
     * itemViewType is the index that indexOfDelegate returned, so the delegate that created the
     * holder also binds it.
     */
    fun bindViewHolder(viewHolder: DelegateViewHolder<T>, data: T) {
        delegates[viewHolder.itemViewType].bind(viewHolder, data)
    }

    fun createViewHolder(parent: ViewGroup, viewType: Int): DelegateViewHolder<T> {
        return delegates[viewType].createViewHolder(parent, adapter)
    }

}
