/*
 * Display calls for order history: loading, empty, cart and favorite status, driven by
 * OrderHistoryPresenterImpl.
 */
package com.elterel.app.telritro.domain.presentation.order.orderHistory

import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.domain.presentation.base.MvpView

interface OrderHistoryPresenter : MvpView {
  fun showLoading()
  fun showEmpty()
  fun showCart(cart: OrderCart)
  fun setFavoriteStatus(isFavorite: Boolean)
}
