/*
 * Draws one option line of a cart item as added or removed. A zero quantity counts as removed: the
 * line gets the removed prefix and the layout's default colors, and its quantity and price are
 * hidden. Any other quantity gets the added prefix, black text and a visible quantity.
 */
package com.elterel.app.telritro.ui.order.cart

import android.graphics.Color
import android.view.View
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.ShoppingBagItemDetailListItemBinding
import com.elterel.app.telritro.domain.cart.CartItemOption
import com.elterel.app.telritro.ui.util.hide
import java.text.NumberFormat
import java.util.Locale

class CartDetailViewHolder(
    private val binding: ShoppingBagItemDetailListItemBinding,
    adapter: BaseAdapter<CartItemOption>
) : SelectableViewHolder<CartItemOption>(binding, adapter) {

    /**
     * The default colors are captured once at construction. A holder that drew an added line in
     * black can then restore them when it is reused for a removed line.
     */
    private val defaultTextColors = binding.itemDetailText.textColors
    private val defaultQuantityColors = binding.itemDetailQuantity.textColors
    private val defaultPriceColors = binding.itemDetailPrice.textColors

    override fun bindItem(data: CartItemOption) {
        val currencyFormat = NumberFormat.getCurrencyInstance(Locale.US)
        var prefix = REMOVED_PREFIX
        // Removed options never show a price, because the price is hidden here and the check below
        // only sets its text.
        if (data.quantity == 0) {
            binding.itemDetailText.setTextColor(defaultTextColors)
            binding.itemDetailQuantity.setTextColor(defaultQuantityColors)
            binding.itemDetailPrice.setTextColor(defaultPriceColors)
            binding.itemDetailQuantity.hide()
            binding.itemDetailPrice.hide()
        } else {
            prefix = ADDED_PREFIX
            binding.itemDetailQuantity.visibility = View.VISIBLE
            binding.itemDetailPrice.visibility = View.VISIBLE
            binding.itemDetailText.setTextColor(Color.BLACK)
            binding.itemDetailQuantity.setTextColor(Color.BLACK)
            binding.itemDetailPrice.setTextColor(Color.BLACK)
            binding.itemDetailQuantity.text = "${data.quantity}"
        }
        // For example, an added option named "Cheese" reads "+  Cheese", with two spaces after the
        // prefix.
        binding.itemDetailText.text = "$prefix  ${data.variantName}"
        // A null price counts as zero. Zero or below hides the price, so a free add shows no
        // "$0.00".
        val price = data.sellingPrice ?: 0.0
        if (price <= 0.0) {
            binding.itemDetailPrice.hide()
        } else {
            binding.itemDetailPrice.text = currencyFormat.format(price)
        }
    }

    companion object {
        /**
         * These prefixes mark added and removed option lines in the text above.
         */
        val ADDED_PREFIX = "+"
        val REMOVED_PREFIX = "\u2212"
    }
}
