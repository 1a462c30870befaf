/*
 * Lets the shared delegate adapter show CartItem rows. Each CartItemViewHolder it builds gets the
 * listener and the two display flags given here, so every row of one adapter behaves the same.
 */
package com.elterel.app.telritro.ui.order.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.ShoppingBagRowItemBinding
import com.elterel.app.telritro.domain.cart.CartItem
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

class CartItemDelegate(
    private val listener: CartItemListener?,
    private val showEditRemove: Boolean,
    private val showOriginalPrice: Boolean
    ) : AbstractSelectableDelegate<CartItem>() {

    override fun matches(data: ViewStateMarker): Boolean {
        return data is CartItem
    }

    override fun createViewHolder(parent: ViewGroup, adapter: BaseAdapter<CartItem>): SelectableViewHolder<CartItem> {
        return CartItemViewHolder(
            binding = ShoppingBagRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            adapter = adapter,
            listener = listener,
            showEditRemove = showEditRemove,
            showOriginalPrice = showOriginalPrice
        )
    }
}
