/*
 * Nested adapter for an option's variants with a single VariantDelegate, so only BasicOptionItem
 * rows match a delegate.
 */
package variants

import app.menu.adapters.BaseAdapter
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.menu.detail.PlainMenuOption
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemQuantityListener

class VariantListAdapter(optionItem: PlainMenuOption, listener: MenuItemQuantityListener) : BaseAdapter<ViewStateMarker>() {
    init{
        delegates.addDelegate(VariantDelegate(optionItem, listener))
    }
}
