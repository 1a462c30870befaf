package com.patloew.rxlocation

import android.location.Location
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsResult
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Stand-in for the device's position on the Robolectric host, which has no Google Play services
 * (whose fused location RxLocation asks): the location settings are satisfied, and every location
 * request gets the position the device is put at.
 */
class StandInFusedLocation(rxLocation: RxLocation, private val position: Location) : FusedLocation(rxLocation) {
    override fun updates(locationRequest: LocationRequest): Observable<Location> = Observable.just(position)

    override fun lastLocation(): Maybe<Location> = Maybe.just(position)
}

class StandInLocationSettings(rxLocation: RxLocation) : LocationSettings(rxLocation) {
    override fun check(locationRequest: LocationRequest): Single<LocationSettingsResult> =
        Single.just(LocationSettingsResult(Status.RESULT_SUCCESS, null))

    override fun checkAndHandleResolution(locationRequest: LocationRequest): Single<Boolean> = Single.just(true)
}

/** Puts the device at a position: the app's RxLocation hands it to every location request from now on. */
fun RxLocation.placeDeviceAt(latitude: Double, longitude: Double) {
    val position = Location("fused").also {
        it.latitude = latitude
        it.longitude = longitude
        it.accuracy = 5f
        it.time = System.currentTimeMillis()
    }
    for ((name, standIn) in listOf("fusedLocation" to StandInFusedLocation(this, position), "locationSettings" to StandInLocationSettings(this))) {
        RxLocation::class.java.getDeclaredField(name).apply { isAccessible = true }.set(this, standIn)
    }
}
