/*
 * Binds one cart item row: its name, its quantity, a USD-formatted selling price and a nested list
 * of its options sorted with CartItemComparator.
 */
package cart.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.PreviousOrderDetailRowItemBinding
import com.elterel.app.telritro.domain.cart.CartItem
import com.elterel.app.telritro.ui.order.cart.CartItemComparator
import com.elterel.app.telritro.ui.util.hide
import java.text.NumberFormat
import java.util.Locale

class CartItemViewHolder(private val binding: PreviousOrderDetailRowItemBinding,
    adapter: BaseAdapter<CartItem>
) : SelectableViewHolder<CartItem>(binding, adapter){

    override fun bindItem(data: CartItem) {
        // Locale.US fixes the currency symbol and separators, so 12.5 prints as $12.50.
        val decimalFormat = NumberFormat.getCurrencyInstance(Locale.US)
        binding.run {
            itemName.text = data.variantName
            itemQuantity.text = data.quantity.toString()
            itemPrice.text = decimalFormat.format(data.sellingPrice)
            
            // A fresh nested adapter and layout manager are set on each bind, so a recycled row
            // does not keep the previous item's options.
            val itemDetailsAdapter = CartItemDetailsAdapter()
            itemDetailList.adapter = itemDetailsAdapter
            itemDetailList.layoutManager = LinearLayoutManager(itemView.context)
            itemDetailsAdapter.setItems(data.options.sortedWith(CartItemComparator()))
        }

        // The last row in the list has no divider below it
        if (adapterPosition == adapter.itemCount - 1) {
            // Both branches set visibility because a recycled row may arrive with the divider in
            // the other state.
            binding.divider.root.hide()
        } else {
            binding.divider.root.visibility = View.VISIBLE
        }
        
    }

}
