/*
 * Implements LocationService on top of LocationRepository and the EventBus. checkLocationStatus
 * combines the services state and the permission into a LocationStatus. getDeviceLocation reuses
 * that result, so a position is read only when location is available, and getDeviceCoordinates
 * maps it to a GeoPoint. requestLocation also starts from checkLocationStatus and, for any other
 * status, publishes LOCATION_REQUEST_COMPLETE. observeLocationEvents listens for that event
 * alongside RETURNED_TO_FOREGROUND.
 */
package com.elterel.app.telritro.domain.location

import android.location.Location
import com.elterel.app.telritro.domain.presentation.util.ExpiryEventSource
import app.errors.ErrorCode
import app.errors.ErrorCodeException
import eventbus.BusEvent
import eventbus.EventBus
import io.reactivex.Observable
import javax.inject.Inject
import io.reactivex.Maybe
import io.reactivex.Single

class LocationServiceImpl @Inject constructor(
    private val repository: LocationRepository,
    private val bus: EventBus
) : LocationService {

    override fun checkLocationStatus(): Single<LocationStatus> {
        return repository.observeServicesEnabled()
            .map { servicesEnabled ->
                val permissionGranted = repository.isPermissionGranted()
                when {
                    servicesEnabled and permissionGranted -> LocationStatus.LOCATION_AVAILABLE
                    servicesEnabled and !permissionGranted -> LocationStatus.PERMISSION_DENIED
                    !servicesEnabled and permissionGranted -> LocationStatus.SERVICES_DISABLED
                    else -> LocationStatus.DENIED_AND_DISABLED
                }
            }
    }

    override fun getDeviceLocation(): Maybe<Location> {
        // Failures are wrapped with distinct codes: QT5010 for the status check and QT5005 for
        // reading the last location.
        return checkLocationStatus().onErrorResumeNext { e: Throwable ->
            Single.error<LocationStatus>(ErrorCodeException(ErrorCode.QT5010, e))
        }.filter {
            // Any status other than LOCATION_AVAILABLE completes the Maybe empty instead of
            // signalling an error.
            it == LocationStatus.LOCATION_AVAILABLE
        }.flatMap {
            repository.getLastKnownLocation().onErrorResumeNext { it: Throwable ->
                Maybe.error<Location>(ErrorCodeException(ErrorCode.QT5005, it))
            }
        }
    }

    override fun getDeviceCoordinates(): Maybe<GeoPoint> {
        return getDeviceLocation().map { location ->
            GeoPoint(
                location.latitude,
                location.longitude
            )
        }
    }
    override fun observeLocationEvents(): Observable<Unit> {
        // Both events collapse to Unit, so subscribers only learn that something location-related
        // happened, not which event it was.
        return bus.toObservable().filter { it == BusEvent.LOCATION_REQUEST_COMPLETE }
            .mergeWith(bus.toObservable().filter { it == BusEvent.RETURNED_TO_FOREGROUND })
            .map {}
    }

    override fun requestLocation(view: ExpiryEventSource): Observable<Boolean> {
        return checkLocationStatus().flatMapObservable {
            when (it) {
                LocationStatus.LOCATION_AVAILABLE -> Observable.just(true)
                else -> {
                    // The permission Single emits once, so zip produces at most one value, true
                    // only when both inputs are true; that value is published on the bus before it
                    // reaches the caller.
                    Observable.zip(
                        view.observeExpiry(),
                        repository.observePermissionGranted().toObservable()
                    ) { permission: Boolean, service: Boolean ->
                        permission && service
                    }.doOnNext {
                        bus.publish(BusEvent.LOCATION_REQUEST_COMPLETE)
                    }
                }
            }
        }
    }
}
