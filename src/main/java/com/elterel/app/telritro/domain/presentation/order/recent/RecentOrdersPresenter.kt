/*
 * The calls a RecentOrdersView makes on its presenter: loading the order history and the pending
 * order, plus the taps that sign in, check in, reorder, open an order or start a new one.
 */
package com.elterel.app.telritro.domain.presentation.order.recent

import com.elterel.app.telritro.domain.cart.Cart
import com.elterel.app.telritro.domain.cart.PendingOrder
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

interface RecentOrdersPresenter : MvpPresenter<RecentOrdersView> {
    fun loadOrders()
    fun loadPendingOrder()
    fun onCreateAccountClicked()
    fun onLoginClicked()
    fun onImHereClicked(pendingOrder: PendingOrder)
    fun onPendingOrderHelpClicked()
    fun onPreviousOrderSelected(orderId: Int?)
    fun onCartSelected(order: Cart)
    fun selectCart(orderId: Int?)
    fun startNewOrder()
}
