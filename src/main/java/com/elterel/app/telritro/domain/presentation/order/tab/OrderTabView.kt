/*
 * Declares what an order tab screen must display: login and account creation, pending orders,
 * carts and their details, a hero image, the favored state and several dialogs.
 */
package com.elterel.app.telritro.domain.presentation.order.tab

import com.elterel.app.telritro.domain.cart.Cart
import com.elterel.app.telritro.domain.cart.PendingOrder
import com.elterel.app.telritro.domain.presentation.base.MvpView
import io.reactivex.Single
import org.threeten.bp.LocalTime

interface OrderTabView : MvpView {

  fun showLogin()

  fun showCreateAccount()

  fun showOrder(order: PendingOrder)

  fun onHelpClicked()

  fun showEarlyCheckInDialog()

  fun showNewOrder()

  fun showHeroImage(heroImageUrl: String, heroImageDescription: String?)

  fun showCart(cartId: Int?)

  /**
   * Takes a LocalTime from org.threeten.bp, not a java.time type.
   */
  fun showKitchenClosedDialog(kitchenOpenTime: LocalTime?)

  fun showItems(cart: List<Cart>)

  fun showCartDetail(order: Cart)

  fun hidePendingOrders()

  fun onContinueAnywayClicked()

  /**
   * The only method with a result, delivered as a Single<Boolean> that callers must subscribe to.
   */
  fun showItemsUnavailableDialog(): Single<Boolean>

  fun setFavoredState(isSet: Boolean)
}
