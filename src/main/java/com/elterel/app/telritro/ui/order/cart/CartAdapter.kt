package com.elterel.app.telritro.ui.order.cart

import app.menu.adapters.BaseAdapter
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

class CartAdapter(
    listener: CartItemListener?,
    suggestedSellListener: CategoryClickListener?,
    showEditRemove: Boolean,
    showOriginalPrice: Boolean = false): BaseAdapter<ViewStateMarker>() {

    /**
     * One adapter mixes cart items, deals and suggested categories. Each entry is drawn by the
     * delegate whose type it matches.
     */
    init {
        delegates.apply {
            add(CartItemDelegate(listener, showEditRemove, showOriginalPrice))
            add(DealItemDelegate())
            add(CategoryItemDelegate(suggestedSellListener))
        }
    }

    /** Shows the given rows in place of the current ones. */
    fun updateItems(newItems: List<ViewStateMarker>) = setItems(newItems)

    /** Appends the suggested product after the cart's rows; the caller reports the insert. */
    fun addSuggestedSell(suggestedSell: com.elterel.app.telritro.domain.cart.CartProduct) {
        items.add(suggestedSell)
    }
}
