/*
 * Common view contract for the find screens. The view supplies query results and favourite orders
 * as Notification streams, so errors and completion arrive as items, and the presenter tells it
 * what to show.
 */
package com.elterel.app.telritro.domain.presentation.find

import com.elterel.app.telritro.domain.find.LocationsUpdateResult
import com.elterel.app.telritro.domain.presentation.base.MvpView
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import io.reactivex.Observable
import io.reactivex.Notification

interface FindBaseView : MvpView {
    fun observeQueries(): Observable<Notification<LocationsUpdateResult>>
    fun observeFavorites(): Observable<Notification<StoreLocationViewModel>>
    fun showSearchResults()
    fun showProgress()
    fun onResultSelected(result: LocationsUpdateResult)
    fun showOrder(order: StoreLocationViewModel)
}
