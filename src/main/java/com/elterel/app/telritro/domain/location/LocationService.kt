package com.elterel.app.telritro.domain.location

import android.location.Location
import com.elterel.app.telritro.domain.presentation.util.ExpiryEventSource
import io.reactivex.Observable
import io.reactivex.Maybe as m_2
import io.reactivex.Single as x_2

interface LocationService {

    fun checkLocationStatus(): x_2<LocationStatus>

    fun observeLocationEvents(): Observable<Unit>

    /**
     * view supplies the expiry stream that is paired with permission to decide the request's
     * result.
     */
    fun requestLocation(view: ExpiryEventSource): Observable<Boolean>

    fun getDeviceCoordinates(): m_2<GeoPoint>

    fun getDeviceLocation(): m_2<Location>
}
