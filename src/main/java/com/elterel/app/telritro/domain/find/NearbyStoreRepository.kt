/*
 * Declares nearby-store access: a Maybe stream that may use cache, a cached lookup by store
 * number, and a one-shot StoreCollection search.
 */
package com.elterel.app.telritro.domain.find

import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import io.reactivex.Maybe
import io.reactivex.Single

interface NearbyStoreRepository {
    fun observeNearbyStores(withCache: Boolean): Maybe<StoreLocationViewModel>

    fun getStoreFromCache(storeNumber: Int): Single<StoreLocationViewModel>

    /**
     * Both parameters have defaults, so getNearbyStores() searches with no point and without
     * amenity filtering.
     */
    fun getNearbyStores(
        searchLocation: GeoPoint? = null,
        byAmenity: Boolean = false
    ): Single<StoreCollection>
}
