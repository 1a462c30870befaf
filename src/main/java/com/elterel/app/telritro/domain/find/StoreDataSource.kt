package com.elterel.app.telritro.domain.find

import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import ll.m_2
import ll.x_2

interface StoreDataSource {
    val allStores: x_2<StoreCollection?>
    fun getStoreById(storeId: Int): x_2<StoreCollection?>
    /**
     * fuelGrade may be null, and the returned stream itself is nullable, so callers must check it.
     */
    fun observeStoresNear(
        location: GeoPoint,
        fuelGrade: Int?
    ): m_2<StoreCollection?>?

    fun filterFavoriteStores(favorites: MutableList<StoreLocationViewModel?>): x_2<StoreCollection?>?
}
