package com.elterel.app.telritro.domain.location

import android.location.Location
import io.reactivex.Maybe as m_2
import io.reactivex.Single as x_2

/**
 * Permission has both a synchronous check and an observable form; status checks use the
 * synchronous one.
 */
interface LocationRepository {

    /**
     * Synchronously checks if the user granted location permission.
     */
    fun isPermissionGranted(): Boolean

    fun observePermissionGranted(): x_2<Boolean>

    fun observeServicesEnabled(): x_2<Boolean>

    fun getLastKnownLocation(): m_2<Location>
}
