/*
 * Nested list adapter for one option group's variants; its only delegate renders EnumMenuOption
 * rows and reports clicks for that group.
 */
package order.menu.option

import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.menu.detail.SimpleMenuOption
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemQuantityListener

class OptionItemAdapter(optionItem: SimpleMenuOption, listener: MenuItemQuantityListener): BaseAdapter<ViewStateMarker>() {

    init {
        // The unchecked cast lets a delegate typed for EnumMenuOption sit in a ViewStateMarker
        // adapter; matches() accepts only EnumMenuOption items.
        delegates.addDelegate(
            OptionItemDelegate(optionItem, listener) as AbstractSelectableDelegate<ViewStateMarker>
        )
    }
}
