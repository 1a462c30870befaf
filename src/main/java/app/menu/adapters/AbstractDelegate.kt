/*
 * Base delegate whose default bind hands each row's data straight to the view holder's bindItem.
 */
package app.menu.adapters

import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

abstract class AbstractDelegate<T : ViewStateMarker> : ViewTypeDelegate<T> {

    open fun bind(viewHolder: DelegateViewHolder<T>, data: T) {
        viewHolder.bindItem(data)
    }

}
