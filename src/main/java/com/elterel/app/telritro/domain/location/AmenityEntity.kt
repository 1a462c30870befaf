/*
 * Holds one amenity of a store; isSelected defaults to true.
 */
package com.elterel.app.telritro.domain.location

data class AmenityEntity(
    val storeId: Int,
    val id: Int,
    val amenityShortName: String,
    val amenityName: String,
    val isSelected: Boolean = true
)
