/*
 * Declares reactive storage for find filters. Amenity items and selected filter ids are read as
 * Single lists. Setting filters or amenities, and clearing them, completes as Completable.
 */
package com.elterel.app.telritro.domain.find

import com.elterel.app.telritro.domain.presentation.find.AmenityItem
import io.reactivex.Completable
import io.reactivex.Single

interface FindFilterRepository {
    fun getAmenities(): Single<List<AmenityItem>>
    fun getSelectedFilterIds(): Single<List<Int>>
    fun setFilters(filters: List<String>): Completable
    fun setAmenities(amenities: List<AmenityItem>): Completable

    fun clearFilters(): Completable
}
