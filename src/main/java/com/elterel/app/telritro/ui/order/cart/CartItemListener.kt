/*
 * Callbacks for a cart row's edit and remove buttons, receiving that row's item.
 */
package com.elterel.app.telritro.ui.order.cart

import com.elterel.app.telritro.domain.cart.CartItem

interface CartItemListener {
    fun onEditClicked(item: CartItem)
    fun onRemoveClicked(item: CartItem)
}
