/*
 * Plugs option-group rows into a delegate-based adapter. It claims any SimpleMenuOption item and
 * builds an OptionGroupViewHolder from an inflated variant row. It hands that holder the adapter
 * and the detail listener, so group clicks and nested item changes reach the detail screen.
 */
package order.menu.option

import android.view.LayoutInflater
import android.view.ViewGroup
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.VariantRowItemBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.menu.detail.SimpleMenuOption
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemDetailListener

class OptionGroupDelegate(private val listener: MenuItemDetailListener): AbstractSelectableDelegate<SimpleMenuOption>() {
    override fun matches(data: ViewStateMarker): Boolean {
        return data is SimpleMenuOption
    }

    override fun createViewHolder(parent: ViewGroup, adapter: BaseAdapter<SimpleMenuOption>): SelectableViewHolder<SimpleMenuOption> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing false for attach lets the RecyclerView add the row itself, while parent still
        // supplies the layout params.
        val binding = VariantRowItemBinding.inflate(layoutInflater, parent, false)

        return OptionGroupViewHolder(binding, adapter, listener)
    }
}
