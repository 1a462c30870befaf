package com.elterel.app.telritro.data.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.LocationRequest
import com.patloew.rxlocation.RxLocation
import com.elterel.app.telritro.App
import com.elterel.app.telritro.domain.location.LocationRepository
import com.elterel.app.telritro.ui.util.isLocationPermissionGranted
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.google.android.gms.location.LocationSettingsResult
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Settings checks run through bindSingle, which hands the inner subscription to
 * backgroundSubscribeDisposables instead of tying it to the outer subscriber.
 */
class RxLocationProvider @Inject constructor(
    private val locationRequest: LocationRequest,
    private val app: App,
    private val rxLocation: RxLocation,
    private val backgroundSubscribeDisposables: CompositeDisposable
) : LocationRepository {
    override fun isPermissionGranted(): Boolean {
        return app.applicationContext.isLocationPermissionGranted()
    }

    /**
     * Combines the settings check result with the provider test below, so satisfied settings alone
     * do not decide the value.
     */
    override fun observeServicesEnabled(): Single<Boolean> =
        checkLocationSettings()
            .map(LocationSettingSatisfiedSelector)
            .onErrorReturn { isExactlyOneProviderEnabled() }

    override fun observePermissionGranted(): Single<Boolean> {
        // The value tested comes from observeServicesEnabled, not from a permission check. False
        // is replaced by the outcome of requestLocationSettings, and true passes through
        // unchanged.
        class EnableLocationOnDisabled : (Boolean) -> Single<Boolean> {
            override fun invoke(permissionEnabled: Boolean): Single<Boolean> {
                return if (!permissionEnabled) {
                    // Location services are off, so ask for them to be resolved
                    requestLocationSettings()
                } else {
                    Single.just(permissionEnabled)
                }
            }
        }

        return observeServicesEnabled().flatMap(EnableLocationOnDisabled())
    }

    /**
     * Returns the first location update for the location request.
     */
    @SuppressLint("MissingPermission")
    override fun getLastKnownLocation(): Maybe<Location> {
        // The permission lint is suppressed here, so callers must confirm isPermissionGranted
        // first. The result comes from a live update stream, not a cached fix.
        return rxLocation.location().updates(locationRequest).firstElement()
    }

    /**
     * Checks location settings emitting an object encapsulating the results.
     */
    private fun checkLocationSettings(): Single<LocationSettingsResult> =
        rxLocation.settings()
            .check(locationRequest)
            .bindSingle()

    /**
     * Checks location settings and handles a resolution when one is needed.
     */
    private fun requestLocationSettings(): Single<Boolean> =
        rxLocation.settings().checkAndHandleResolution(locationRequest)
            .bindSingle()

    /**
     * Re-subscribes the receiver inside a new Single and relays its success or error to that
     * subscriber through the guarded actions below.
     */
    private fun <T : Any> Single<T>.bindSingle(): Single<T> {
        return Single.create<T> { subscriber ->
            val successAction = EmitterSuccessAction(subscriber)
            val errorAction = EmitterErrorAction(subscriber)
            backgroundSubscribeDisposables.add(
                this.subscribe(
                    Consumer { successAction(it) },
                    Consumer { errorAction(it) }
                )
            )
        }
    }

    // True when at least one of the GPS and network providers is enabled.
    private fun isExactlyOneProviderEnabled(): Boolean {
        // getSystemService returns a nullable value, so this cast throws if no LocationManager is
        // returned.
        val locationManager =
            app.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider being on is enough: GPS on and network on yields true, as does GPS on
        // and network off; only both off yields false.
        return (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
    }

    /**
     * Forwards a result only while emitter.f() is false, so a late inner result is dropped after
     * that.
     */
    private class EmitterSuccessAction<T : Any>(private val emitter: SingleEmitter<T>) : (T) -> Unit {
        fun onSuccess(response: T) {
            if (!emitter.isDisposed()) {
                emitter.onSuccess(response)
            }
        }

        override fun invoke(response: T) {
            return onSuccess(response)
        }
    }

    /**
     * Same guard as the success action, so an error arriving after f() turns true is dropped
     * rather than forwarded.
     */
    private class EmitterErrorAction<T>(private val emitter: SingleEmitter<T>) : (Throwable) -> Unit {
        fun onError(e: Throwable) {
            if (!emitter.isDisposed()) {
                emitter.onError(e)
            }
        }

        override fun invoke(e: Throwable) {
            return onError(e)
        }
    }

    private object LocationSettingSatisfiedSelector : (LocationSettingsResult) -> Boolean {
        override fun invoke(setting: LocationSettingsResult): Boolean {
            return setting.status.isSuccess
        }
    }
}
