/*
 * Serves store lookups for the location domain by calling a Retrofit HTTP service, mapping
 * responses into domain objects and writing results into an RxCacheShelf. Searches and favorite
 * updates go to the network, are mapped, then stored under a shelf key before the Single emits, so
 * a failed cache write fails the whole call. Reads of nearby and favorite stores go to the shelf
 * first. For favorites, the read falls back to the network when the cached Maybe is empty. The
 * keys "cache_store_favorites" and "cache_nearby_stores" are the state shared between the writing
 * and reading methods.
 */
package com.elterel.app.telritro.data.location

import com.elterel.app.telritro.data.util.DistanceCalculator
import com.elterel.app.telritro.data.util.RxCacheShelf
import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.domain.location.LocationRepository2
import com.elterel.app.telritro.domain.location.LocationUpdate
import com.elterel.app.telritro.domain.location.StoreLocationEntity
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class StoreLocationRepositoryImpl @Inject constructor(
        private val rxShelf: RxCacheShelf,
        private val locationService: LocationService,
        private val geoLocationUtil: DistanceCalculator
) : LocationRepository2 {


    /**
     * Writes the list under "cache_store_favorites". getStoreDistances and getNearbyStores chain
     * on this Completable, so their result is emitted only after the write completes.
     */
    private fun cacheFavorites(storeFavorites: List<LocationUpdate>): Completable {
        return rxShelf.getShelfItem("cache_store_favorites")
                .flatMapCompletable {
                    it.put(storeFavorites)
                }
    }

    /**
     * Goes straight to the network amenities endpoint with no shelf lookup.
     */
    override fun getCachedStores(): Single<List<Amenity>> {
        return locationService.getAmenities()
    }

    override fun getStoresByNumbers(numbers: List<Int>): Single<List<StoreLocationEntity>> {
        return locationService
                .getLocationsByStoreNumber(numbers)
                .flatMapObservable {
                    Observable.fromIterable(it)
                }
                .map { store ->
                    StoreMapper().mapStore(store)
                }
                .toList()
    }

    override fun getStoreDistances(
            currentLocation: GeoPoint,
            favorites: List<StoreLocationEntity>
    ): Single<List<LocationUpdate>> {

        // Sequence is the position in the given list, so favorites with store numbers 12 then 7
        // post sequence 0 for 12 and 1 for 7. The input order therefore sets the posted order.
        val storeItems = favorites.mapIndexed { index, storeLocationEntity ->
            FavoriteItem().let {
                it.sequence = index
                it.storeNumber = storeLocationEntity.storeNumber
                it
            }
        }
        return locationService
                .setFavoriteStores(
                        currentLocation.latitude,
                        currentLocation.longitude,
                        storeItems

                ).map { response ->
                    response.map { item ->
                        StoreFavoriteMapper().toDomain(item)
                    }
                }
                .flatMap {
                    // Caches the mapped favorites, then re-emits the same list. A cache error
                    // surfaces as this Single's error.
                    cacheFavorites(it)
                            .andThen(Single.just(it))
                }
    }

    /**
     * Returns the fixed (0.0, 0.0) point declared below; nothing else is consulted.
     */
    override fun getDeviceLocation(): GeoPoint {
        return defaultCoordinate
    }

    private val defaultCoordinate = GeoPoint(0.0, 0.0)

    override fun searchStores(
        currentLocation: GeoPoint,
        searchLocation: GeoPoint,
        fuelGradeType: Int?,
        amenities: List<Int>?
    ): Single<List<StoreLocationEntity>> {
        // A null or empty amenity list picks the plain relative endpoint. For example, amenities =
        // [3] routes to the amenity endpoint with amenityIds=3.
        val controller = if (amenities != null && amenities.any()) {
            locationService.getLocationsByAmenity(
                currentLocation.latitude,
                currentLocation.longitude,
                searchLocation.latitude,
                searchLocation.longitude,
                fuelGradeType ,
                amenities
            )
        } else {
            locationService.getLocations(
                currentLocation.latitude,
                currentLocation.longitude,
                searchLocation.latitude,
                searchLocation.longitude,
                fuelGradeType
            )
        }

        // Mapped stores are stored as an array under "cache_nearby_stores" before emitting.
        // observeFavoriteStores later reads that entry back.
        return controller.map {
            it.map { store ->
                StoreMapper().mapStore(store)
            }
        }.flatMap { stores ->
            rxShelf.getShelfItem("cache_nearby_stores")
                    .flatMapCompletable { shelf ->
                        shelf.put(stores.toTypedArray())
                    }
                    .andThen(Single.just(stores))
        }

    }

    override fun observeFavoriteStores(): Maybe<List<StoreLocationEntity>> {
        // Reads the nearby-stores entry written by searchStores, passing a five-minute window. An
        // empty Maybe completes without emitting a list.
        return rxShelf.getShelfItem("cache_nearby_stores")
                .flatMapMaybe {
                    it.observeExistsInTime(Array<StoreLocationEntity>::class.java, 5, TimeUnit.MINUTES)
                }
                .map {
                    it.toList()
                }
    }


    override fun getNearbyStores(currentLocation: GeoPoint): Single<List<LocationUpdate>> {
        // Cached favorites are read back as an array, with the same five-minute window.
        val observeFavorites = rxShelf
                .getShelfItem("cache_store_favorites")
                .flatMapMaybe {
                    it.observeExistsInTime(Array<LocationUpdate>::class.java, 5, TimeUnit.MINUTES)
                }
                .map { storeArray ->
                    storeArray.toList().map {
                        // Distance is recomputed from currentLocation for each cached item and
                        // written into that item's location, so the emitted entries carry
                        // distances from the caller's current position.
                        it.location.distance = geoLocationUtil.getDistanceInMiles(currentLocation, GeoPoint(
                                it.location.latitude,
                                it.location.longitude
                        ))
                        it
                    }
                }

        // When the cache Maybe completes empty, the favorites are fetched from the network,
        // mapped, cached and emitted. Those items do not pass through the distance step above.
        return observeFavorites.switchIfEmpty(
                locationService.getFavorites(
                        currentLocation.latitude,
                        currentLocation.longitude
                ).map { updatedFavorites ->
                    updatedFavorites.map {
                        StoreFavoriteMapper().toDomain(it)
                    }
                }.flatMap {
                    cacheFavorites(it)
                            .andThen(Single.just(it))
                }
        )
    }


    /**
     * Retrofit contract for the v3 endpoints. The relative and amenity searches fix limit=20 in
     * the path.
     */
    interface LocationService {
        @GET("/v3/user/references/amenities")
        fun getAmenities(): Single<List<Amenity>>

        @POST("/v3/user/favorites/store")
        fun setFavoriteStores(
                @Query("lat") lat: Double,
                @Query("long") long: Double,
                @Body locations: List<FavoriteItem>?
        ): Single<List<FavoriteStoreResponse>>

        @GET("/v3/locations/relative?limit=20")
        fun getLocations(
            @Query("lat") lat: Double,
            @Query("long") long: Double,
            @Query("searchLat") searchLat: Double?,
            @Query("searchLong") searchLong: Double?,
            @Query("fuelGradeType") fuelGradeType: Int?
        ): Single<List<Store>>

        @GET("/v3/locations/amenity?limit=20")
        fun getLocationsByAmenity(
            @Query("lat") lat: Double,
            @Query("long") long: Double,
            @Query("searchLat") searchLat: Double,
            @Query("searchLong") searchLong: Double,
            @Query("fuelGradeType") fuelGradeType: Int?,
            @Query("amenityIds") amenities: List<Int>
        ): Single<List<Store>>

        @GET("/v3/user/favorites/store")
        fun getFavorites(
                @Query("lat") lat: Double,
                @Query("long") long: Double
        ): Single<List<FavoriteStoreResponse>>

        /**
         * Latitude and longitude default to 0.0; getStoresByNumbers relies on this by passing only
         * store numbers.
         */
        @GET("/v3/locations")
        fun getLocationsByStoreNumber(
                @Query("storeNbrs") storeNumber: List<Int>,
                @Query("latitude") latitude: Double = 0.0,
                @Query("longitude") longitude: Double = 0.0
        ): Single<List<Store>>
    }
  /**
   * Same calls, routed to v2 paths. Kotlin forbids restating default arguments on overrides, so
   * getLocationsByStoreNumber still takes its 0.0 defaults from the base declaration.
   */
  interface LocationServiceV2 : LocationService {
        @GET("/v2/user/Mobile/references/amenities")
        override fun getAmenities(): Single<List<Amenity>>

        @POST("/v2/user/mobile/favorites/store")
        override fun setFavoriteStores(
                @Query("lat") lat: Double,
                @Query("long") long: Double,
                @Body locations: List<FavoriteItem>?
        ): Single<List<FavoriteStoreResponse>>

        @GET("/v2/locations/relative?limit=20")
        override fun getLocations(
            @Query("lat") lat: Double,
            @Query("long") long: Double,
            @Query("searchLat") searchLat: Double?,
            @Query("searchLong") searchLong: Double?,
            @Query("fuelGradeType") fuelGradeType: Int?
        ): Single<List<Store>>

        @GET("/v2/locations/amenity?limit=20")
        override fun getLocationsByAmenity(
            @Query("lat") lat: Double,
            @Query("long") long: Double,
            @Query("searchLat") searchLat: Double,
            @Query("searchLong") searchLong: Double,
            @Query("fuelGradeType") fuelGradeType: Int?,
            @Query("amenityIds") amenities: List<Int>
        ): Single<List<Store>>

        @GET("/v2/user/mobile/favorites/store")
        override fun getFavorites(
                @Query("lat") lat: Double,
                @Query("long") long: Double
        ): Single<List<FavoriteStoreResponse>>

        @GET("/v2/locations")
        override fun getLocationsByStoreNumber(
                @Query("storeNbrs") storeNumber: List<Int>,
                @Query("latitude") latitude: Double,
                @Query("longitude") longitude: Double
        ): Single<List<Store>>
    }
}
