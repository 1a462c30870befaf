package com.elterel.app.telritro.domain.presentation.order.recent

import com.elterel.app.telritro.domain.cart.Cart
import com.elterel.app.telritro.domain.cart.PendingOrder
import com.elterel.app.telritro.domain.presentation.base.MvpView
import io.reactivex.Single
import org.threeten.bp.LocalTime

/**
 * The recent-orders section of the order tab: order history, favourites, the pending order and
 * its check-in. The row callbacks (on...Selected) come from its order lists.
 */
interface RecentOrdersView : MvpView {
    fun setLoggedIn(isLoggedIn: Boolean)
    fun setOrders(orderHistory: List<Cart>)
    fun setPendingOrder(order: PendingOrder)
    fun hidePendingOrdersContainer()
    fun showHeroImage(heroImageUrl: String, imageText: String?)
    fun showEarlyCheckInDialog()
    fun showKitchenClosedDialog(kitchenOpenTime: LocalTime?)
    fun showItemsUnavailableDialog(): Single<Boolean>
    fun openPickupDetails()
    fun openPendingOrderHelp()
    fun openCreateAccount()
    fun openLogin()
    fun openCartDetail(order: Cart)
    fun openPreviousOrderDetail(orderId: Int?)
    fun openNewOrder()
    fun onFavoriteOrderSelected(orderId: Int?)
    fun onCartOrderSelected(order: Cart)
    fun onOrderActionSelected(orderId: Int?, isCart: Boolean)
}
