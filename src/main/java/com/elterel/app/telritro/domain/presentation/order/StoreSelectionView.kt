/*
 * Extends MvpPresenter<OrderView> and declares store-selection operations. These include showing
 * or hiding the search bar and map, listing, selecting, deselecting and detailing stores, the
 * loading, empty and no-result states, clearing the search, and adding a pickup-time cart item.
 */
package com.elterel.app.telritro.domain.presentation.order

import com.elterel.app.telritro.data.menu.PickupTime
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

/**
 * An MVP presenter for store selection
 */
interface StoreSelectionView: MvpPresenter<OrderView> {
    fun showSearchBar()
    fun hideSearchBar()
    fun showSearchHint(searchHint: String)
    fun showMap()
    fun hideMap()
    fun showAddress(address: String)
    /**
     * The list is nullable, so an implementation must decide what a null store list shows.
     */
    fun showStores(stores: ArrayList<StoreLocationViewModel>?)
    fun showMessage(message: String)
    fun showLoading()
    fun refresh()
    fun selectStore(store: StoreLocationViewModel)
    fun showEmptyStores()
    fun deselectStore(store: StoreLocationViewModel)
    fun showStoreDetails(store: StoreLocationViewModel)
    fun showNoResults()
    fun clearSearch()
    fun hideKeyboard()
    fun showFilters()
    fun addCartItem(cartItem: PickupTime)
}
