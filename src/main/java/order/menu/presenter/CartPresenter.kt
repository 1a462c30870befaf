package order.menu.presenter

import com.elterel.app.telritro.domain.presentation.order.KitchenOutagePresenterContract

/**
 * onResume is redeclared with override, as MvpPresenter already declares it; onStart is
 * declared here.
 */
interface CartPresenter<V : CartView> : KitchenOutagePresenterContract<V> {
    fun onCartCleared()
    override fun onResume()
    fun onStart()
    fun onPause()
}
