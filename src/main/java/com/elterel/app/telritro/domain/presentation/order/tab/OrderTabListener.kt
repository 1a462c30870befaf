/*
 * Declares three callbacks: one sets a favored flag for a nullable cart id, one orders a Cart
 * again, and one selects a cart by nullable id.
 */
package com.elterel.app.telritro.domain.presentation.order.tab

import com.elterel.app.telritro.domain.cart.Cart

interface OrderTabListener {

  fun setFavored(cartId: Int?, favored: Boolean)

  fun onOrderAgain(cart: Cart)

  fun onOrderSelected(cartId: Int?)
}
