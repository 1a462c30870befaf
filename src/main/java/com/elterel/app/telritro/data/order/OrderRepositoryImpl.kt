/*
 * Reads the global settings and turns the entry named HeroImage into a RemoteImage. Declares
 * Retrofit interfaces for the relative store-locations endpoint in a v3 form and a v2 form. The
 * companion constants name the query parameters that both interfaces share.
 */
package com.elterel.app.telritro.data.order

import app.image.RemoteImage
import com.elterel.app.telritro.data.global.GlobalSettingsSource
import com.elterel.app.telritro.data.location.Store
import com.elterel.app.telritro.data.location.StoreMapper
import io.reactivex.Observable
import javax.inject.Inject
import location.OrderRepository
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

class OrderRepositoryImpl @Inject constructor(
    private val orderService: OrderService,
    private val globalRepository: GlobalSettingsSource,
    private val storeLocationEntityBuilder: StoreMapper
) : OrderRepository {

    companion object {
        const val LIMIT_LABEL = "limit"
        const val LAT_LABEL = "lat"
        const val LONG_LABEL = "long"
        const val LIMIT = 20
        const val HERO_IMAGE = "HeroImage"
    }

    /**
     * Flattens the settings list and keeps only the first entry named exactly HeroImage. If no
     * entry matches, the stream completes without emitting. A matching entry whose value is null
     * throws at the map step.
     */
    override fun observeOrder(): Observable<RemoteImage> {
        return globalRepository.getGlobalSettings()
            .flatMapObservable { Observable.fromIterable(it) }
            .filter { it.name == HERO_IMAGE }
            .firstElement()
            .toObservable()
            .map { RemoteImage(it.value!!, it.message) }
    }
    

    interface OrderService {

        @Headers("Cache-Control: no-cache")
        @GET("/v3/locations/relative")
        fun getStoreLocations(
            @Query(LIMIT_LABEL) limit: Int,
            @Query(LAT_LABEL) lat: Double,
            @Query(LONG_LABEL) longitude: Double
        ): Observable<List<Store>>
    }

    /**
     * Sends the same request as OrderService but on the v2 path, so it can be supplied wherever an
     * OrderService is expected.
     */
    interface OrderServiceV2 : OrderService {

        @Headers("Cache-Control: no-cache")
        @GET("/v2/locations/relative")
        override fun getStoreLocations(
            @Query(LIMIT_LABEL) limit: Int,
            @Query(LAT_LABEL) lat: Double,
            @Query(LONG_LABEL) longitude: Double
        ): Observable<List<Store>>
    }
}
