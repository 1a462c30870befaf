/*
 * Carries an updated store collection, whether the map should move, and an optional search
 * position.
 */
package com.elterel.app.telritro.domain.find

import com.elterel.app.telritro.domain.location.GeoPoint

data class LocationsUpdateResult(
    val locations: StoreCollection,
    val updateMapPosition: Boolean,
    val searchLocation: GeoPoint?
)
