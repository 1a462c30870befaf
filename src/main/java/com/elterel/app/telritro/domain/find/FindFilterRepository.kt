package com.elterel.app.telritro.domain.find

import com.elterel.app.telritro.domain.presentation.find.AmenityItem
import io.reactivex.Completable as b_2
import io.reactivex.Single as x_2

/**
 * Filters are set as strings but read back as integer ids.
 */
interface FindFilterRepository {
    fun getAmenities(): x_2<List<AmenityItem>>
    fun getSelectedFilterIds(): x_2<List<Int>>
    fun setFilters(filters: List<String>): b_2
    fun setAmenities(amenities: List<AmenityItem>): b_2

    fun clearFilters(): b_2
}
