/*
 * Declares the store-location data contract: device position, favorite and cached stores, lookup
 * by store numbers, filtered search, nearby stores and distances to given favorites, mostly as
 * RxJava Single results.
 */
package com.elterel.app.telritro.domain.location

import com.elterel.app.telritro.data.location.Amenity
import io.reactivex.Single
import io.reactivex.Maybe

interface LocationRepository2 {

    fun getDeviceLocation(): GeoPoint

    /**
     * Being a Maybe, this can complete without emitting any list.
     */
    fun observeFavoriteStores(): Maybe<List<StoreLocationEntity>>

    fun getCachedStores(): Single<List<Amenity>>

    fun getStoresByNumbers(numbers: List<Int>): Single<List<StoreLocationEntity>>

    fun searchStores(
        currentLocation: GeoPoint,
        searchLocation: GeoPoint,
        fuelGradeType: Int?,
        amenities: List<Int>?
    ): Single<List<StoreLocationEntity>>

    fun getNearbyStores(
        currentLocation: GeoPoint
    ): Single<List<LocationUpdate>>

    fun getStoreDistances(
        currentLocation: GeoPoint,
        favorites: List<StoreLocationEntity>
    ): Single<List<LocationUpdate>>
}
