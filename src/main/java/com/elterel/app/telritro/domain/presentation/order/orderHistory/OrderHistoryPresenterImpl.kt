/*
 * Runs CartRepository calls for order history and reports the results to the attached view. Each
 * call is composed onto schedulers, added to the inherited disposables, and ends either in a view
 * update or in onRequestError with its own error code. Every view call goes through view?., so a
 * result that arrives with no view attached is dropped.
 */
package com.elterel.app.telritro.domain.presentation.order.orderHistory

import app.errors.ErrorCode
import com.elterel.app.telritro.domain.cart.CartRepository
import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.observableLoading
import com.elterel.app.telritro.domain.observableSchedulers
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.singleLoading
import com.elterel.app.telritro.domain.singleSchedulers
import javax.inject.Inject

class OrderHistoryPresenterImpl @Inject constructor(
  private val cartInteractor: CartRepository
) : BasePresenter<OrderHistoryPresenter>(), OrderHistoryView {
  override fun checkOrderAvailability(orderId: Int) {
    // Subscribes to observeCartEmpty for orderId, applying observableLoading(view) after the
    // scheduler step; errors report QT7007.
    disposables.add(cartInteractor.observeCartEmpty(orderId)
      .compose(observableSchedulers())
      .compose(observableLoading(view))
      .subscribe({
        // Each emitted value is handled on its own: true calls showLoading and false calls
        // showEmpty, so a later emission can switch the view again.
        if (it) {
          view?.showLoading()
        } else {
          view?.showEmpty()
        }
      }, { e -> view?.onRequestError(ErrorCode.QT7007, e) }))
  }

  override fun loadOrderCart(orderId: Int) {
    // Fetches the cart for orderId once, wrapped with singleLoading(view); the resulting OrderCart
    // goes to showCart.
    disposables.add(cartInteractor.getCart(orderId)
      .compose(singleSchedulers())
      .compose(singleLoading(view))
      .subscribe({ order ->
        view?.showCart(order)
      }, { e -> view?.onRequestError(ErrorCode.QT7013, e) }))
  }

  /**
   * A true isFavorite marks the order orderId favorite. A false one deletes the favorite order
   * without using orderId. In both cases the view receives isFavorite only after success, and
   * failures report QT7008.
   */
  override fun setFavorite(orderId: Int, isFavorite: Boolean) {
    if (isFavorite) {
      disposables.add(cartInteractor.updateFavoriteOrder(orderId)
        .compose(completableSchedulers())
        .subscribe({
          view?.setFavoriteStatus(isFavorite)
        }, { e -> view?.onRequestError(ErrorCode.QT7008, e) }))
    } else {
      disposables.add(cartInteractor.deleteFavoriteOrder()
        .compose(completableSchedulers())
        .subscribe({
          view?.setFavoriteStatus(isFavorite)
        }, { e -> view?.onRequestError(ErrorCode.QT7008, e) }))
    }
  }
}
