/*
 * Adapter for the nested variant list; it registers one OptionItemDelegate at construction, so
 * each RuledMenuItem row receives the parent option item and listener.
 */
package app.order.option

import app.menu.adapters.BaseAdapter
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuItemDetail
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemQuantityListener

class OptionVariantAdapter(optionItem: MenuItemDetail, listener: MenuItemQuantityListener) : BaseAdapter<ViewStateMarker>() {
    init {
        delegates.add(OptionItemDelegate(optionItem, listener))
    }
}
