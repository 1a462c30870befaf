/*
 * Cart display calls layered on the kitchen outage view: show, empty and hide.
 */
package order.menu.presenter

import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.domain.presentation.order.KitchenOutageView

interface CartView : KitchenOutageView {
    fun showCart(cart: OrderCart)
    fun showEmptyCart()
    fun hideCart()
}
