/*
 * Builds the nested variant rows. It claims EnumMenuOption items and creates an
 * OptionItemViewHolder from an inflated divisible row binding. It passes along the parent group
 * and the quantity listener it was given, so every row this delegate creates reports its clicks
 * against the same group.
 */
package order.menu.option

import android.view.LayoutInflater
import android.view.ViewGroup
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.DivisibleOptionVariantRowItemBinding2 as DivisibleOptionVariantRowItemBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.menu.detail.EnumMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.SimpleMenuOption
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemQuantityListener

class OptionItemDelegate(private val optionItem: SimpleMenuOption, private val listener: MenuItemQuantityListener): AbstractSelectableDelegate<EnumMenuOption>() {

    override fun matches(data: ViewStateMarker): Boolean {
        return data is EnumMenuOption
    }

    override fun createViewHolder(parent: ViewGroup, adapter: BaseAdapter<EnumMenuOption>): SelectableViewHolder<EnumMenuOption> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing false for attach means parent only supplies the layout params; the RecyclerView
        // attaches the row itself.
        val binding = DivisibleOptionVariantRowItemBinding.inflate(layoutInflater, parent, false)

        return OptionItemViewHolder(binding, adapter, optionItem, listener)
    }
}
