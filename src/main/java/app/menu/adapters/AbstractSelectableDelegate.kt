/*
 * Selectable counterpart of the plain delegate base; default bind forwards data to bindItem, which
 * by default calls the holder's bind.
 */
package app.menu.adapters

import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

abstract class AbstractSelectableDelegate<T : ViewStateMarker> : SelectableViewTypeDelegate<T> {

    open fun bind(viewHolder: SelectableViewHolder<T>, data: T) {
        viewHolder.bindItem(data)
    }

}
