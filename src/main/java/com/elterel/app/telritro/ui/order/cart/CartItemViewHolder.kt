/*
 * Draws one cart item: name, quantity, selling price in US dollars, calories, an optional
 * struck-through original price, and a nested list of its options. The options are sorted with
 * CartItemComparator and shown through a fresh SuggestedItemsAdapter, whose delegate renders each
 * CartItemOption.
 */
package com.elterel.app.telritro.ui.order.cart

import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.ShoppingBagRowItemBinding
import com.elterel.app.telritro.domain.cart.CartItem
import com.elterel.app.telritro.domain.cart.CartItemOption
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.ui.util.show
import java.text.NumberFormat
import java.util.Locale

class CartItemViewHolder(
    private val binding: ShoppingBagRowItemBinding,
    adapter: BaseAdapter<CartItem>,
    private val listener: CartItemListener?,
    private val showEditRemove: Boolean,
    private val showOriginalPrice: Boolean
): SelectableViewHolder<CartItem>(binding, adapter) {

    override fun bindItem(data: CartItem) {
        val currencyFormat = NumberFormat.getCurrencyInstance(Locale.US)

        // When the flag is on, edit and remove report this row's item. A null listener makes the
        // taps do nothing.
        if (showEditRemove) {
            binding.cartItemEdit.setOnClickListener { listener?.onEditClicked(data) }
            binding.cartItemRemove.setOnClickListener { listener?.onRemoveClicked(data) }
        } else {
            binding.editRemoveLayout.visibility = View.GONE
        }

        binding.originalPriceText.also{
            // The original price shows only when it differs from the selling price. For example,
            // an original of 5.0 and a selling price of 4.0 shows "$5.00" struck through over its
            // whole length.
            if (showOriginalPrice && data.originalUnitPrice != data.sellingPrice) {
                it.setText(currencyFormat.format(data.originalUnitPrice), TextView.BufferType.SPANNABLE)
                (it.text as Spannable).setSpan(StrikethroughSpan(), 0, it.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                it.show()
            } else {
                it.text = ""
            }
        }

        binding.itemName.text = data.variantName
        binding.itemQuantity.text = "${data.quantity}"

        val price = data.sellingPrice
        binding.itemPrice.text = currencyFormat.format(price)

        // Each bind builds a new adapter and layout manager for the nested list, so no rows carry
        // over from the item shown before.
        val detailAdapter = SuggestedItemsAdapter()
        binding.itemDetailList.adapter = detailAdapter
        binding.itemDetailList.layoutManager = LinearLayoutManager(
            itemView.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        // The sort places removed options first, then lower prices, then group name, name and
        // variant. The map widens each element to the ViewStateMarker type that the adapter holds.
        detailAdapter.setItems(data.options.sortedWith(CartItemComparator()).map<CartItemOption, ViewStateMarker> { it })

        // A missing calorie count shows as "--" in both the text and its content description.
        val calories = data.calorieCount ?: "--"
        binding.itemCalories.text = itemView.context.getString(R.string.item_calories_per_serving, "$calories")
        binding.itemCalories.contentDescription = itemView.context.getString(R.string.item_calories_per_serving_content_description, "$calories")
    }

}
