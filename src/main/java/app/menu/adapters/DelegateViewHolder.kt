/*
 * Base holder for the plain adapter; each subclass fills its own views from one data item in
 * bindItem.
 */
package app.menu.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

abstract class DelegateViewHolder<T : ViewStateMarker> protected constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    private var adapter: SimpleAdapter<T>? = null
    abstract fun bindItem(data: T)

}
