/*
 * Lets the shared delegate adapter show CartItemOption rows. matches accepts only that type, and
 * createViewHolder inflates the item-detail layout into a CartDetailViewHolder.
 */
package com.elterel.app.telritro.ui.order.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.ShoppingBagItemDetailListItemBinding
import com.elterel.app.telritro.domain.cart.CartItemOption
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

class CartDetailDelegate: AbstractSelectableDelegate<CartItemOption>() {

    override fun matches(data: ViewStateMarker): Boolean {
        return data is CartItemOption
    }

    /**
     * This row has no listener, so its holder only displays data.
     */
    override fun createViewHolder(parent: ViewGroup, adapter: BaseAdapter<CartItemOption>): SelectableViewHolder<CartItemOption> {
        return CartDetailViewHolder(
            binding = ShoppingBagItemDetailListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            adapter = adapter)
    }
}
