/*
 * Operations a map offers to order screens: padding, marking an order active, visible or selected,
 * reading the current location and reverse geocoding, showing errors and progress, and registering
 * an OrderListener to receive callbacks.
 */
package com.elterel.app.telritro.ui.util

import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel

import io.reactivex.Completable

interface OrderMapContract {
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int)
    fun setOrderActive(activeOrder: StoreLocationViewModel, active: Boolean)
    fun setOrderVisible(activeOrder: StoreLocationViewModel, visible: Boolean)
    fun getCurrentLocation(): GeoPoint
    /**
     * Signals only completion or failure. No address value is carried by the Completable itself.
     */
    fun reverseGeocode(geoCoordinate: GeoPoint): Completable
    fun setOrderSelected(selectedOrder: StoreLocationViewModel, animateMarker: Boolean)
    fun clearSelection()
    fun showOrder(selectedOrder: StoreLocationViewModel)
    fun close()
    fun setCallbacks(listener: OrderListener)
    fun showError()
    fun showProgress()
}
