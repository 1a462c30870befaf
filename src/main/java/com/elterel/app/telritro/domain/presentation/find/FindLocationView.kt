/*
 * Find view that also receives a chosen geographic point and the status of a location load.
 */
package com.elterel.app.telritro.domain.presentation.find

import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.domain.location.LocationStatus

interface FindLocationView : FindBaseView {
    fun onLocationSelected(geoPoint: GeoPoint)
    fun onLocationsLoaded(status: LocationStatus)
}
