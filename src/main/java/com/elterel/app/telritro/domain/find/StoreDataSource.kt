package com.elterel.app.telritro.domain.find

import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import io.reactivex.Maybe as m_2
import io.reactivex.Single as x_2

interface StoreDataSource {
    fun getAllStores(): x_2<StoreCollection>
    fun getStoreById(storeId: Int): x_2<StoreCollection>
    /**
     * fuelGrade may be null.
     */
    fun observeStoresNear(
        location: GeoPoint,
        fuelGrade: Int?
    ): m_2<StoreCollection>

    fun filterFavoriteStores(favorites: List<StoreLocationViewModel>): x_2<StoreCollection>
}
