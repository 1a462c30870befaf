/*
 * Defines location operations: reading the status, watching location-related events, requesting
 * access tied to an ExpiryEventSource, and getting the device position as a Location or a
 * GeoPoint.
 */
package com.elterel.app.telritro.domain.location

import android.location.Location
import com.elterel.app.telritro.domain.presentation.util.ExpiryEventSource
import io.reactivex.Observable
import io.reactivex.Maybe
import io.reactivex.Single

interface LocationService {

    fun checkLocationStatus(): Single<LocationStatus>

    fun observeLocationEvents(): Observable<Unit>

    fun requestLocation(view: ExpiryEventSource): Observable<Boolean>

    fun getDeviceCoordinates(): Maybe<GeoPoint>

    fun getDeviceLocation(): Maybe<Location>
}
