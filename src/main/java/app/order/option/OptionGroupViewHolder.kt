/*
 * Shows one option group: its name plus a nested list of only its selected variants. Row clicks
 * and quantity callbacks from nested rows both go to the shared MenuItemDetailListener. The holder
 * passes itself to the nested rows as their MenuItemQuantityListener, so getQuantity reports this
 * row's adapter position.
 */
package app.order.option

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.VariantRowItemBinding
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuItemDetail
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemDetailListener
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemQuantityListener
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show

class OptionGroupViewHolder(private val binding: VariantRowItemBinding,
                             adapter: BaseAdapter<MenuItemDetail>,
                            private val listener: MenuItemDetailListener) : SelectableViewHolder<MenuItemDetail>(binding, adapter), MenuItemQuantityListener {
    /**
     * Placeholder until bind replaces it with the bound item.
     */
    private var optionItem: MenuItemDetail = MenuItemDetail()

    override fun bind(data: MenuItemDetail) {
        optionItem = data
        binding.variantName.text = data.name
        itemView.setOnClickListener{ onItemClicked(data, it)}

        // hide the list and rewire its rows with the selected variants
        binding.optionVariantList.hide()
        val selectedChildren = optionItem.variantItems.filter { it.isSelected }
        // A new adapter is built on every bind, so nested rows never keep state from an item bound
        // earlier.
        val adapter = OptionVariantAdapter(optionItem, this)
        binding.optionVariantList.adapter = adapter
        binding.optionVariantList.layoutManager = LinearLayoutManager(itemView.context)
        binding.optionVariantList.show()
        adapter.setItems(selectedChildren)
    }

    private fun onItemClicked(data: MenuItemDetail, view: View) {
        // Sends this row's adapter position, which is RecyclerView.NO_POSITION (-1) once the
        // holder is no longer in the adapter.
        listener.onItemQuantityChanged(data, adapterPosition)
    }

    override fun onItemQuantityChanged(item: BaseMenuOption, position: Int) {
        listener.onItemQuantityChanged(item, position)
    }

    /**
     * Returns the adapter position, not a count; OptionItemViewHolder passes this value as the
     * position argument.
     */
    override fun getQuantity(): Int {
        return adapterPosition
    }
}
