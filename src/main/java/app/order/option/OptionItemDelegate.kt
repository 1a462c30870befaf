/*
 * Lets the nested variant list show RuledMenuItem rows: matches picks RuledMenuItem entries, and
 * createViewHolder inflates an OptionVariantRowItemBinding into an OptionItemViewHolder. The
 * parent MenuItemDetail and the quantity listener are held here and handed to each holder this
 * delegate creates, so every variant row reports clicks against the same parent option group.
 */
package app.order.option

import android.view.LayoutInflater
import android.view.ViewGroup
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.OptionVariantRowItemBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuItemDetail
import com.elterel.app.telritro.domain.presentation.order.menu.detail.RuledMenuItem
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemQuantityListener

class OptionItemDelegate(private val optionItem: MenuItemDetail, private val listener: MenuItemQuantityListener) : AbstractSelectableDelegate<RuledMenuItem>() {
    override fun matches(data: ViewStateMarker) = (data is RuledMenuItem)

    override fun createViewHolder(parent: ViewGroup, adapter: BaseAdapter<RuledMenuItem>): SelectableViewHolder<RuledMenuItem> {
        val binding = OptionVariantRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionItemViewHolder(binding, adapter, optionItem, listener)
    }

}
