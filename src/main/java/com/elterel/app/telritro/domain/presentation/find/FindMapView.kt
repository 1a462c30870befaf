/*
 * Presenter contract for the map-based find screen, driving a FindAmenityView. It fetches store
 * locations, tracks one selected order, marks favourites, and opens share and details flows
 * through an activity context. It also streams orders and results as Notification items, so that
 * failures reach subscribers as values.
 */
package com.elterel.app.telritro.domain.presentation.find

import android.content.Context
import com.elterel.app.telritro.domain.find.LocationsUpdateResult
import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import io.reactivex.Observable
import io.reactivex.Notification

interface FindMapView : MvpPresenter<FindAmenityView> {
    fun isLocationEnabled(): Boolean
    fun dismissDialog()
    fun requestLocationPermission()
    fun onCreate()

    /**
     * With the defaults, location is null and forceRefresh is true, so fetchLocations(false)
     * forces a refresh without a given point.
     */
    fun fetchLocations(firstLoad: Boolean, location: GeoPoint? = null, forceRefresh: Boolean = true)
    /**
     * Only removeOrder takes a null order, which clears the selection.
     */
    fun selectOrder(order: StoreLocationViewModel)
    fun removeOrder(order: StoreLocationViewModel?)
    fun setOrderFavorite(order: StoreLocationViewModel, isFavorite: Boolean)
    /**
     * The activity context starts the store screen.
     */
    fun shareOrder(order: StoreLocationViewModel, activityContext: Context)
    fun openOrderDetails(order: StoreLocationViewModel, activityContext: Context)

    fun observeOrders(): Observable<Notification<StoreLocationViewModel>>
    fun observeResults(): Observable<Notification<LocationsUpdateResult>>
    fun getOrders(): List<StoreLocationViewModel>
    fun clearSelection()
    fun refreshList()
    fun getSelectedOrder(): StoreLocationViewModel?
    fun showMessage(text: String)
    fun showEmptyState()
}
