package com.elterel.app.telritro.domain.find

import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import io.reactivex.Maybe as m_2
import io.reactivex.Single as x_2

interface NearbyStoreRepository {
    fun observeNearbyStores(withCache: Boolean): m_2<StoreLocationViewModel>

    fun getStoreFromCache(storeNumber: Int): x_2<StoreLocationViewModel>

    /**
     * Both parameters have defaults, so a call with no arguments uses a null location and
     * byAmenity false.
     */
    fun getNearbyStores(
        searchLocation: GeoPoint? = null,
        byAmenity: Boolean = false
    ): x_2<StoreCollection>
}
