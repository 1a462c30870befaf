/*
 * Presenter calls for order history; its view type is OrderHistoryPresenter and
 * OrderHistoryPresenterImpl implements it.
 */
package com.elterel.app.telritro.domain.presentation.order.orderHistory

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

interface OrderHistoryView : MvpPresenter<OrderHistoryPresenter> {
  fun checkOrderAvailability(orderId: Int)
  fun loadOrderCart(orderId: Int)
  fun setFavorite(orderId: Int, isFavorite: Boolean)
}
