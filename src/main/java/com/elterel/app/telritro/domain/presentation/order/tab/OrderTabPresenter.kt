package com.elterel.app.telritro.domain.presentation.order.tab

import com.elterel.app.telritro.domain.cart.Cart
import com.elterel.app.telritro.domain.cart.PendingOrder
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

/**
 * Cart ids are nullable here and in favoriteCart, so implementations must accept a null id.
 */
interface OrderTabPresenter : MvpPresenter<OrderTabView> {

  fun loadOrders()

  fun orderAgain(item: Cart)

  fun showOrderDetail(cartId: Int?)

  fun favoriteCart(cartId: Int?)

  fun clearOrders()

  fun showCreateAccount()

  fun unfavoriteCart()

  fun showPendingOrderHelp()

  fun updateOrder(order: PendingOrder)

  fun showLogin()
}
