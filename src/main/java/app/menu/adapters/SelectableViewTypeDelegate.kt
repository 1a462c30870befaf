package app.menu.adapters

import android.view.ViewGroup
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

interface SelectableViewTypeDelegate<T : ViewStateMarker> {

    /**
     * Used to check if this delegate is responsible for handling data
     */
    fun matches(data: ViewStateMarker): Boolean

    /**
     * Builds a selectable holder for rows this delegate matches, given the owning adapter.
     */
    fun createViewHolder(
        parent: ViewGroup,
        adapter: BaseAdapter<T>
    ): SelectableViewHolder<T>

}
