/*
 * Finds stores near the device or a searched point by combining device coordinates, a preferred
 * fuel grade, optional amenity filters and favorite stores as RxJava streams. getNearbyStores
 * resolves the fuel grade and then the device location before running the private search and the
 * favorites query side by side and merging them. In that path, failures of the fuel grade,
 * location, amenity, search and favorites steps become fallback values plus recorded
 * ErrorCodeExceptions rather than stream errors. observeNearbyStores reuses the private search to
 * pick one closest store inside the geofence radius.
 */
package com.elterel.app.telritro.domain.find

import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.data.util.DistanceCalculator
import com.elterel.app.telritro.data.zipSafely
import com.elterel.app.telritro.domain.account.FuelGradeProvider
import com.elterel.app.telritro.domain.applyMaybeCommonSchedulers
import com.elterel.app.telritro.domain.applySingleCommonSchedulers
import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.domain.location.LocationService
import com.elterel.app.telritro.domain.location.LocationViewModelMapper
import com.elterel.app.telritro.domain.location.StoreLocationEntity
import com.elterel.app.telritro.domain.location.LocationRepository2 as StoreLocationRepository
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import app.errors.ErrorCode
import app.errors.ErrorCodeException
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import settings.GlobalSettings

class NearbyStoreFinder @Inject constructor(
    private val storeLocationRepository: StoreLocationRepository,
    private val storeLocationViewModelBuilder: LocationViewModelMapper,
    private val favoriteStoresInteractor: StoreDataSource,
    private val deviceLocationInteractor: LocationService,
    private val fuelGradeInteractor: FuelGradeProvider,
    private val amenityInteractor: FindFilterRepository,
    private val settingsInteractor: GlobalSettings,
    private val geoUtil: DistanceCalculator,
    private val dataStore: ApplicationCache
) : NearbyStoreRepository {

    /**
     * Emits the closest store inside the geofence radius, or completes empty when none qualifies,
     * with no fuel grade and no amenity filter.
     */
    override fun observeNearbyStores(withCache: Boolean): Maybe<StoreLocationViewModel> {
        return deviceLocationInteractor.getDeviceCoordinates().flatMap { currentLocation ->
            val tempFavorites = if (withCache) {
                storeLocationRepository.observeFavoriteStores()
            } else {
                Maybe.empty()
            }
            // A favorites Maybe that emits an empty list still counts as present, so switchIfEmpty
            // below only runs the nearby search when the Maybe itself completes empty, as it
            // always does when withCache is false.
            val cachedFavorites = tempFavorites.compose(applyMaybeCommonSchedulers()).map { allFavorites ->
                allFavorites.map { storeLocationViewModelBuilder.toLocationViewModel(it, fuelGrade = null, isDeviceLocation = true) }
            }

            // Taking allStores drops any errors recorded in the returned StoreCollection.
            val cachedNearby = getNearbyStores(currentLocation, null, false, null)
                .compose(applySingleCommonSchedulers())
                .map { stores -> stores.allStores }
            // Cached favorites are used when present, otherwise the nearby search result
            val storesSingle = cachedFavorites.switchIfEmpty(cachedNearby)
            val geofenceRadius = settingsInteractor.getGeofenceRadius().compose(applySingleCommonSchedulers())

            // With a radius of 500, stores at 800, 120 and 300 feet become [120, 300] and the
            // store at 120 is emitted. The comparison is strict, so a store exactly at the radius
            // is dropped. If favorites were used and all lie outside the radius, the result is
            // empty with no nearby search.
            zipSafely(storesSingle, geofenceRadius) { stores, radius ->
                stores.map { store -> store to geoUtil.getDistanceInFeet(GeoPoint(store.latitude, store.longitude), currentLocation) }
                    .filter { (_, distance) -> distance < radius }
                    .sortedBy { (_, distance) -> distance }
                    .map { (store, _) -> store }
            }.flatMapMaybe { storeSortedByDistance ->
                if (storeSortedByDistance.isEmpty()) {
                    Maybe.empty<StoreLocationViewModel>()
                } else {
                    Maybe.just(storeSortedByDistance.first())
                }
            }
        }
    }

    override fun getNearbyStores(searchLocation: GeoPoint?, byAmenity: Boolean): Single<StoreCollection> {
        // Shared by the steps below and attached to the result in the zip combiner; every error is
        // recorded upstream before that combiner runs.
        val errorList = mutableListOf<ErrorCodeException>()
        // Deferred, so the coordinates are requested on each subscription; both an error and an
        // empty Maybe resolve to the repository's getDeviceLocation value.
        val getDeviceLocation: Single<GeoPoint> = Single.defer {
            deviceLocationInteractor.getDeviceCoordinates()
                .onErrorReturn { error ->
                    errorList.add(
                        error as? ErrorCodeException
                            ?: ErrorCodeException(ErrorCode.QT5005, error)
                    )
                    storeLocationRepository.getDeviceLocation()
                }
                .toSingle(storeLocationRepository.getDeviceLocation())
        }
        // On failure the grade is read from the cache under KEY_FUEL_GRADE instead.
        val preferredFuelGrade = fuelGradeInteractor.getPreferredFuelGrade()
            .onErrorReturn {
                errorList.add(ErrorCodeException(ErrorCode.QT3008, it))
                dataStore.get(KEY_FUEL_GRADE, Int::class.java)
            }
            .subscribeOn(Schedulers.io())

        return preferredFuelGrade.flatMap { fuelGrade ->
            getDeviceLocation.subscribeOn(Schedulers.io()).flatMap { deviceLocation ->
                val location = if (deviceLocation == storeLocationRepository.getDeviceLocation())
                    searchLocation ?: storeLocationRepository.getDeviceLocation()
                else deviceLocation
                zipSafely(
                    getNearbyStores(location, searchLocation, byAmenity, fuelGrade),
                    favoriteStoresInteractor
                        .observeStoresNear(location, fuelGrade)
                        .toSingle(StoreCollection())
                        .onErrorReturn {
                            errorList.add(ErrorCodeException(ErrorCode.QT5003, it))
                            StoreCollection()
                        }
                ) { nearbyStores, favoriteStores ->
                    nearbyStores.merge(favoriteStores)
                        .withErrors(errorList)
                }
            }
        }
    }

    /**
     * Fails with NoSuchElementException when no returned entity has the number, or
     * IllegalArgumentException when more than one does.
     */
    override fun getStoreFromCache(storeNumber: Int): Single<StoreLocationViewModel> =
        storeLocationRepository.getStoresByNumbers(listOf(storeNumber))
            .flatMapObservable { Observable.fromIterable(it) }
            .filter { storeEntity -> storeEntity.storeNumber == storeNumber }
            .singleOrError()
            .map { storeEntity ->
                storeLocationViewModelBuilder.toLocationViewModel(storeEntity, isDeviceLocation = false)
            }

    private fun getNearbyStores(
        location: GeoPoint,
        searchLocation: GeoPoint?,
        byAmenity: Boolean,
        fuelGrade: Int?
    ): Single<StoreCollection> {
        val errorList = ArrayList<ErrorCodeException>()
        val amenities: Single<List<Int>> = if (byAmenity) amenityInteractor.getSelectedFilterIds() else Single.just(emptyList())
        // Passed as isDeviceLocation to every view model built below.
        val locationAvailable = location != storeLocationRepository.getDeviceLocation()
        // An amenity lookup failure is recorded and the search continues without filters; a search
        // failure is recorded and yields no stores.
        val results = amenities.onErrorReturn {
            errorList.add(ErrorCodeException(ErrorCode.QT5012, it))
            emptyList<Int>()
        }
            .flatMap { amenityIds ->
                storeLocationRepository.searchStores(location, searchLocation ?: location, fuelGrade, amenityIds)
            }
            .subscribeOn(Schedulers.io()).onErrorReturn {
                // The store search failed: record the error and continue with no stores
                errorList.add(ErrorCodeException(ErrorCode.QT5006, it))
                emptyList<StoreLocationEntity>()
            }
        return results.map { list ->
            val viewModels = list.map {
                storeLocationViewModelBuilder.toLocationViewModel(it, fuelGrade = fuelGrade, isDeviceLocation = locationAvailable)
            }
            // This list holds only this search's errors; the public overload adds its own through
            // withErrors.
            StoreCollection(viewModels, errorList)
        }
    }

    companion object {
        /**
         * Cache key read as the fallback when getPreferredFuelGrade fails.
         */
        private const val KEY_FUEL_GRADE = "cache_fuel_grade"
    }
}
