/*
 * Actions the cart screen forwards to its presenter: lifecycle, refresh, checkout, selection,
 * navigation and clearing the cart. It also carries kitchen-outage handling for a CartView.
 * getCart may return null.
 */
package com.elterel.app.telritro.ui.order.cart

import com.elterel.app.telritro.domain.cart.CartItem
import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.domain.presentation.order.KitchenOutagePresenterContract

interface CartPresenter : KitchenOutagePresenterContract<CartView> {
    fun onViewCreated()

    fun onCartItemUpdated(item: CartItem)

    fun getCart(): OrderCart?

    fun onRefresh()

    fun onCheckout()

    fun onPositionSelected(position: Int)

    fun onBackPressed()

    fun onPause()

    fun onEditLocationClicked()

    fun onAddItemsClicked()

    fun removeAllItems()

    fun onCloseClicked()
}
