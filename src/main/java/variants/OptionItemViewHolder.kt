/*
 * Binds one menu option row: its name, a click handler and a nested list of the option's selected
 * variants. The holder also serves as the MenuItemQuantityListener for the nested
 * VariantListAdapter. Variant clicks therefore return through onItemQuantityChanged and are
 * forwarded to the outer MenuItemDetailListener. Each bind replaces optionItem and builds a new
 * nested adapter and layout manager.
 */
package variants

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.VariantRowItemBinding
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.PlainMenuOption
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemDetailListener
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemQuantityListener
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show

class OptionItemViewHolder(
    private val binding: VariantRowItemBinding, adapter: BaseAdapter<PlainMenuOption>,
    private val listener: MenuItemDetailListener
) : SelectableViewHolder<PlainMenuOption>(binding, adapter),
    MenuItemQuantityListener {
    private var optionItem: PlainMenuOption = PlainMenuOption()

    /**
     * The holder's adapter position is returned as the quantity, and VariantViewHolder passes this
     * value on when a variant is clicked.
     */
    override fun getQuantity(): Int =
        adapterPosition

    override fun bindItem(data: PlainMenuOption) {
        optionItem = data
        binding.variantName.text = data.name
        itemView.setOnClickListener {
            onOptionClicked(data, it)
        }
        binding.optionVariantList.hide()
        // Only variants flagged isSelected are listed; if none are, the nested list is shown but
        // empty.
        val selectedItem = optionItem.variantItems.filter { it.isSelected }
        val listAdapter = VariantListAdapter(optionItem, this)
        binding.optionVariantList.apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(itemView.context)
            show()
        }
        listAdapter.setItems(selectedItem)
    }

    private fun onOptionClicked(optionItem: PlainMenuOption, view: View) {
        // The row position, not a count, is sent as the quantity argument.
        listener.onItemQuantityChanged(optionItem, adapterPosition)
    }

    override fun onItemQuantityChanged(option: BaseMenuOption, quantity: Int) {
        listener.onItemQuantityChanged(option, quantity)
    }


}
