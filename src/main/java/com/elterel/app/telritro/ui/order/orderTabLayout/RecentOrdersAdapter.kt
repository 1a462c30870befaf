/*
 * Shows a list of carts through a delegate-based adapter that registers one delegate for Cart
 * rows. Each row binds the cart's item text and favourite icon, then hands taps to the
 * RecentOrdersView listener passed in.
 */
package com.elterel.app.telritro.ui.order.orderTabLayout

import android.view.LayoutInflater
import android.view.ViewGroup
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.RecentOrderRowItemBinding
import com.elterel.app.telritro.domain.cart.Cart
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.recent.RecentOrdersView

/**
 * One list of RecentOrdersLayout (recent or favourite orders). Tapping a row opens that order's
 * detail; its reorder button reorders the cart.
 */
class RecentOrdersAdapter(private val listener: RecentOrdersView) : BaseAdapter<Cart>() {

    init {
        // This is the only delegate, so only items that match it (Cart) can be shown.
        delegatesManager.addDelegate(RecentOrderDelegate(listener))
    }
}

private class RecentOrderDelegate(private val listener: RecentOrdersView) : AbstractSelectableDelegate<Cart>() {

    /**
     * Matches by type alone, so every Cart in the list is drawn by this delegate.
     */
    override fun matches(data: ViewStateMarker) = data is Cart

    override fun createViewHolder(parent: ViewGroup, adapter: BaseAdapter<Cart>): SelectableViewHolder<Cart> {
        val binding = RecentOrderRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return object : SelectableViewHolder<Cart>(binding, adapter) {
            // Listeners are set again on each bind, so a recycled holder always reports the cart
            // it currently shows.
            override fun bind(data: Cart) {
                binding.orderItemsText.text = data.itemList
                // The icon only reflects isFavorite; no click handler is set on this button here.
                binding.favoriteOrderButton.setImageResource(
                    if (data.isFavorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off
                )
                binding.reorderButton.setOnClickListener { listener.onCartOrderSelected(data) }
                // A tap anywhere else on the row passes just the cart's id to
                // onFavoriteOrderSelected.
                itemView.setOnClickListener { listener.onFavoriteOrderSelected(data.cartId) }
            }
        }
    }
}
