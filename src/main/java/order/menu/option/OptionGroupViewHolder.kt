/*
 * Binds one SimpleMenuOption group: it shows the group's name and fills a nested list with only
 * its selected variant items through an OptionItemAdapter. The holder passes itself to that
 * adapter as the MenuItemQuantityListener, so nested rows call back into it, and it relays their
 * changes to the MenuItemDetailListener. A tap on the group row reports the group together with
 * its adapter position.
 */
package order.menu.option

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.VariantRowItemBinding
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.SimpleMenuOption
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemDetailListener
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemQuantityListener
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show

class OptionGroupViewHolder(
    private val binding: VariantRowItemBinding,
    adapter: BaseAdapter<SimpleMenuOption>,
    private val listener: MenuItemDetailListener
): SelectableViewHolder<SimpleMenuOption>(binding, adapter), MenuItemQuantityListener {

    private var optionItem: SimpleMenuOption = SimpleMenuOption()

    override fun bindItem(data: SimpleMenuOption) {
        optionItem = data

        binding.variantName.text = data.name

        itemView.setOnClickListener { view -> onGroupClicked(data, view) }

        val variantItemList = binding.optionVariantList.apply {
            hide()
        }

        itemView.contentDescription = "Option ${optionItem.name}"

        // Only selected variants are shown, so a group with none selected leaves the nested list
        // empty.
        val items = optionItem.variantItems.filter { it.isSelected }

        // A new adapter is built on every bind, so a recycled holder does not keep the nested rows
        // of the group it showed before.
        val optionItemAdapter = OptionItemAdapter(optionItem, this)
        variantItemList.adapter = optionItemAdapter
        variantItemList.layoutManager = LinearLayoutManager(itemView.context)

        variantItemList.show()

        optionItemAdapter.setItems(items)
    }

    private fun onGroupClicked(data: SimpleMenuOption, view: View) {
        listener.onItemQuantityChanged(data, adapterPosition)
    }

    override fun onItemQuantityChanged(item: BaseMenuOption, quantity: Int) {
        // Forwards changes from the nested option rows to the detail listener
        listener.onItemQuantityChanged(item, quantity)
    }

    /**
     * Nested rows call this when clicked, so the value they report is this group's adapter
     * position, which is -1 (NO_POSITION) while the holder is not bound.
     */
    override fun getQuantity(): Int {
        return adapterPosition
    }
}
