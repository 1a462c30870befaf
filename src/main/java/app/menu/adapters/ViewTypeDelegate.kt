package app.menu.adapters

import android.view.ViewGroup
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

interface ViewTypeDelegate<T : ViewStateMarker> {

    /**
     * Used to check if this delegate is responsible for handling data
     */
    fun matches(data: ViewStateMarker): Boolean

    /**
     * Builds a holder for rows whose data this delegate matches.
     */
    fun createViewHolder(parent: ViewGroup, adapter: SimpleAdapter<T>): DelegateViewHolder<T>

}
