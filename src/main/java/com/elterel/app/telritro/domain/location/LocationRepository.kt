/*
 * Defines access to location permission state, whether location services are enabled, and the last
 * known device location; only the permission check is synchronous.
 */
package com.elterel.app.telritro.domain.location

import android.location.Location
import io.reactivex.Maybe
import io.reactivex.Single

interface LocationRepository {

    /**
     * Synchronously checks if the user granted location permission.
     */
    fun isPermissionGranted(): Boolean

    fun observePermissionGranted(): Single<Boolean>

    fun observeServicesEnabled(): Single<Boolean>

    fun getLastKnownLocation(): Maybe<Location>
}
