/*
 * Binds one option group to a row showing the group name and a nested list of the group's selected
 * variants. The holder acts as the MenuItemQuantityListener for the nested
 * OptionVariantListAdapter. Clicks on the row, or on any nested variant, therefore reach
 * MenuItemDetailListener.onItemQuantityChanged with this holder's adapter position as the
 * quantity.
 */
package variants2

import androidx.recyclerview.widget.LinearLayoutManager
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.VariantRowItemBinding
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.ListMenuOption
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemDetailListener
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemQuantityListener
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show

class OptionGroupViewHolder(
    private val binding: VariantRowItemBinding,
    adapter: BaseAdapter<ListMenuOption>,
    private val listener: MenuItemDetailListener
) : SelectableViewHolder<ListMenuOption>(binding, adapter), MenuItemQuantityListener {

    private var optionItem: ListMenuOption = ListMenuOption()

    override fun getQuantity(): Int {
        // The adapter position serves as the quantity.
        return adapterPosition
    }

    override fun onItemQuantityChanged(item: BaseMenuOption, quantity: Int) {
        // Forwards unchanged, so nested rows report to the same detail listener as the group row
        // itself.
        listener.onItemQuantityChanged(item, quantity)
    }

    override fun bindItem(data: ListMenuOption) {
        optionItem = data

        binding.variantName.text = data.name
        itemView.setOnClickListener {
            // Reads adapterPosition at click time, not at bind time, so the reported quantity
            // follows the row if it moves.
            listener.onItemQuantityChanged(data, adapterPosition)
        }

        binding.optionVariantList.hide()
        binding.optionVariantList.run {
            // Only variants with isSelected true are listed, so a group with no selections binds
            // an empty nested list.
            val selectedItems = optionItem.variantItems.filter { it.isSelected }
            // A new nested adapter is built on every bind and gets this holder as its listener,
            // which routes nested clicks through getQuantity and onItemQuantityChanged above.
            val optionAdapter = OptionVariantListAdapter(optionItem, this@OptionGroupViewHolder)
            adapter = optionAdapter
            layoutManager = LinearLayoutManager(itemView.context)
            show()
            optionAdapter.setItems(selectedItems)
        }
    }
}
