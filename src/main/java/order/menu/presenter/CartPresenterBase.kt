/*
 * Drives a CartView from lifecycle calls. onStart and onResume both reload the cart from the
 * repository and show it, onPause hides it, and onCartCleared shows the empty state. View calls
 * are skipped while no view is attached.
 */
package order.menu.presenter

import com.elterel.app.telritro.domain.cart.CartRepository
import com.elterel.app.telritro.domain.presentation.order.KitchenOutagePresenter
import settings.GlobalSettings
import location.KitchenOutageStore

abstract class CartPresenterBase<V : CartView>(
    private val cartInteractor: CartRepository,
    kitchenOutageInteractor: KitchenOutageStore,
    globalSettings: GlobalSettings
) :
    KitchenOutagePresenter<V>(kitchenOutageInteractor, globalSettings), CartPresenter<V> {

    private fun refreshCart() {
        // A null cart leaves the view unchanged rather than showing it empty.
        cartInteractor.getCart()?.let { view?.showCart(it) }
    }

    override fun onCartCleared() {
        view?.showEmptyCart()
    }

    override fun onResume() {
        refreshCart()
    }

    override fun onStart() {
        refreshCart()
    }

    override fun onPause() {
        view?.hideCart()
    }
}
