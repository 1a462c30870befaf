package order.menu.presenter

import com.elterel.app.telritro.domain.presentation.order.KitchenOutagePresenterContract

/**
 * onResume and onStart are redeclared with override, so KitchenOutagePresenterContract must
 * already declare them.
 */
interface CartPresenter<V : CartView> : KitchenOutagePresenterContract<V> {
    fun onCartCleared()
    override fun onResume()
    override fun onStart()
    fun onPause()
}
