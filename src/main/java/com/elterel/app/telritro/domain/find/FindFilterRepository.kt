package com.elterel.app.telritro.domain.find

import com.elterel.app.telritro.domain.presentation.find.AmenityItem
import ll.b_2
import ll.x_2

/**
 * Filters are set as strings but read back as integer ids.
 */
interface FindFilterRepository {
    val amenities: x_2<List<AmenityItem?>>
    val selectedFilterIds: x_2<List<Int>>
    fun setFilters(filters: MutableList<String>): b_2?
    fun setAmenities(amenities: MutableList<AmenityItem?>): b_2?

    fun clearFilters(): b_2
}
