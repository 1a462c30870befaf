/*
 * Contract for the screen that handles stores, the map, place search, the cart and checkout.
 * Besides MvpView it also takes OrderListener and ExpiryEventSource. It exposes orderNavigator and
 * searchBar, which are both nullable, so callers must handle their absence.
 */
package com.elterel.app.telritro.domain.presentation.order

import com.elterel.app.telritro.domain.presentation.base.MvpView
import com.elterel.app.telritro.domain.presentation.util.ExpiryEventSource
import com.elterel.app.telritro.ui.util.OrderListener
import com.elterel.app.telritro.ui.util.OrderMapContract
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * A view for placing an order
 */
interface OrderView : MvpView, OrderListener, ExpiryEventSource {
    fun showStoreList(stores: List<StoreLocationViewModel>)
    fun showStoreDetailsCard(
        storeName: String,
        streetName: String,
        storeId: Int,
        city: String,
        state: String,
        storeNumber: Int
    )
    fun dismiss()
    fun finish()
    /**
     * Returns a Completable, so a caller can chain work after the alert, as the outage presenter
     * does with createAlert.
     */
    fun showAlert3(alertText: String?) : Completable
    fun addStore(store: StoreLocationViewModel)
    fun removeStore(store: StoreLocationViewModel)
    fun showPlaces(places: SearchLocationViewModel)
    fun showTimeSlots()
    fun hideKeyboard()
    fun showFees()
    fun showToast2(message: String)
    fun showStoreHours()
    fun showStoreFinder()
    fun showOrderTypes()
    fun showPromos()
    fun showRewards()
    fun showLoyalty()
    fun showCart()
    fun showRetry()
    fun showFavorites()
    fun showCartSummary()
    fun showSubtotal()
    fun showTaxes()
    fun showDeliveryFee()
    fun showNotes()
    fun showSummary()
    fun showHelp()
    fun showStoreChoice(store: StoreLocationViewModel)
    fun showSearchResults()
    fun showCheckout()
    fun clearCart()
    fun hideCart()
    fun showDirections()
    /**
     * Emits the search field's text as an Observable, so a subscriber can react to each edit.
     */
    fun searchTextChanges(): Observable<CharSequence>
    /**
     * Synchronous check that a caller can use before acting on search input.
     */
    fun isSearchActive(): Boolean
    fun setPickupMode(pickupMode: Boolean)
    fun showPickup()
    fun goBack()
    fun showMenu()
    fun hideMapLabel()
    val orderNavigator: OrderNavigator?
    val searchBar: OrderMapContract?
}
