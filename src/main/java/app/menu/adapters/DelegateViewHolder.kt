package app.menu.adapters

import androidx.recyclerview.widget.RecyclerView
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

abstract class DelegateViewHolder<T : ViewStateMarker> protected constructor() :
        RecyclerView.ViewHolder(null) {

    private var adapter: SimpleAdapter<T>? = null
    /**
     * Each concrete holder fills its views from one item here.
     */
    abstract fun bindItem(data: T)

}
