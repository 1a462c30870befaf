/*
 * Declares store lookups that return StoreCollection: all stores, by id, near a GeoPoint as a
 * Maybe, and filtered from given favourites. Even the by-id lookup yields a collection, not a
 * single store.
 */
package com.elterel.app.telritro.domain.find

import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import io.reactivex.Maybe
import io.reactivex.Single

interface StoreDataSource {
    fun getAllStores(): Single<StoreCollection>
    fun getStoreById(storeId: Int): Single<StoreCollection>
    /**
     * fuelGrade may be null.
     */
    fun observeStoresNear(
        location: GeoPoint,
        fuelGrade: Int?
    ): Maybe<StoreCollection>

    fun filterFavoriteStores(favorites: List<StoreLocationViewModel>): Single<StoreCollection>
}
