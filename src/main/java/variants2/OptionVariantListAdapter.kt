/*
 * Holds the nested list of variant rows for one option group, with OptionVariantDelegate as its
 * only delegate.
 */
package variants2

import app.menu.adapters.BaseAdapter
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.menu.detail.ListMenuOption
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemQuantityListener

class OptionVariantListAdapter(
    optionItem: ListMenuOption,
    listener: MenuItemQuantityListener
) : BaseAdapter<ViewStateMarker>() {

    init {
        // The delegate is registered once at construction, before any items are set.
        delegates.addDelegate(OptionVariantDelegate(optionItem, listener))
    }
}
