/*
 * Builds store collections from a login check, a store repository, device coordinates and a
 * view-model mapper. Nearby lookups run only for logged-in users. Failures are either recorded in
 * the returned collection's error list or passed on as stream errors. The favorites path asks the
 * repository for distances from the best known position, maps the results, and then pushes
 * favorite-store tags once the collection is built.
 */
package com.elterel.app.telritro.domain.find

import app.errors.ErrorCode
import app.errors.ErrorCodeException
import com.elterel.app.telritro.data.urbanairship.AirshipManager
import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.domain.location.LocationRepository2
import com.elterel.app.telritro.domain.location.LocationService
import com.elterel.app.telritro.domain.location.LocationViewModelMapper
import com.elterel.app.telritro.domain.location.StoreLocationEntity
import com.elterel.app.telritro.domain.login.LoginStatusChecker
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import javax.inject.Inject
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class FavoriteStoreService @Inject constructor(private val storeLocationRepository: LocationRepository2,
                           private val storeLocationViewModelBuilder: LocationViewModelMapper,
                           private val loginInteractor: LoginStatusChecker,
                           private val deviceLocationInteractor: LocationService,
                           private val uaHelper: AirshipManager): StoreDataSource {

    override fun getStoreById(storeId: Int): Single<StoreCollection> {
        return getAllStores()
            .flatMap {favorites ->
                filterFavoriteStores(favorites.favoriteStores.filter {(it.storeId != storeId)})
            }
    }

    override fun observeStoresNear(location: GeoPoint, fuelGrade: Int?): Maybe<StoreCollection> {
        val errorList = mutableListOf<ErrorCodeException>()
        // Login is checked once, when this method is called rather than when the stream is
        // subscribed, so a later login change does not affect a stream already built.
        val loggedIn = loginInteractor.isLoggedIn()
        return Single.just(loggedIn)
            .filter { x -> x}
            .flatMap {
                    storeLocationRepository.getNearbyStores(location)
                        .onErrorReturn { e ->
                            errorList.add(ErrorCodeException(ErrorCode.QT5003, e))
                            emptyList()
                        }
                        .map { x ->
                            val converted = x.map { y -> storeLocationViewModelBuilder.toLocationViewModel(y.location, fuelGrade, !(location == storeLocationRepository.getDeviceLocation())) }
                            StoreCollection(converted, errorList)
                        }
                        .toMaybe()
            }
    }

    override fun getAllStores(): Single<StoreCollection> {
        val errorList = mutableListOf<ErrorCodeException>()
        return if(loginInteractor.isLoggedIn()) {
            storeLocationRepository.getNearbyStores(storeLocationRepository.getDeviceLocation())
                .onErrorResumeNext { e ->
                    Single.error(ErrorCodeException(ErrorCode.QT5003, e))
                }
                .map {
                    StoreCollection(it.map { x-> storeLocationViewModelBuilder.toLocationViewModel(x.location, null, false)},  errorList)
                }
        } else {
            // Logged-out users get an empty collection with no errors rather than an error.
            Single.just(StoreCollection())
        }
    }

    override fun filterFavoriteStores(favorites: List<StoreLocationViewModel>): Single<StoreCollection> {
        val errorList = mutableListOf<ErrorCodeException>()
        return deviceLocationInteractor.getDeviceCoordinates()
            .onErrorReturn {
                // A coordinate failure is recorded as QT5005, and the repository's stored location
                // is used instead.
                errorList.add(ErrorCodeException(ErrorCode.QT5005, it))
                storeLocationRepository.getDeviceLocation()
            }
            // without device coordinates the repository's location is used
            .defaultIfEmpty(storeLocationRepository.getDeviceLocation()).observeOn(Schedulers.computation())
            .flatMapSingle { loc ->
                val locations = favorites.map {
                    // Only storeId, storeNumber and market are copied into each entity sent for
                    // the distance lookup.
                    StoreLocationEntity().apply {
                        storeId = it.storeId
                        storeNumber = it.storeNumber
                        market = it.market
                    }
                }
                storeLocationRepository.getStoreDistances(loc, locations)
                    .map {
                        it.map { y -> storeLocationViewModelBuilder.toLocationViewModel(y.location) }
                    }
            }
            .map {
                StoreCollection(it, errorList)
            }
            .doOnSuccess {
                // Tags are updated only after a successful build, and only for stores the
                // collection sorts as favorites.
                updateUrbanAirshipTags(it.favoriteStores)
            }
    }

    private fun updateUrbanAirshipTags(list: List<StoreLocationViewModel>) {
        val locs = list.map {
            // The tag entities carry just storeNumber and market, without storeId.
            StoreLocationEntity().apply {
                storeNumber = it.storeNumber
                market = it.market
            }
        }
        uaHelper.updateFavoriteStoreTags(locs)
    }
}
