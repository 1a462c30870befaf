/*
 * Tests StoreLocationRepositoryImpl's store search against a local backend, with a Shelf cache
 * kept in a temporary folder and the app's distance calculator. Each test builds its own
 * repository through repository(), so its cache starts empty. The checks cover nearest-first
 * ordering, search results written to the favourites cache, searching under a non-English default
 * locale, and amenity filtering.
 */
package com.elterel.app.telritro.data.location

import backend.StandInBackend
import com.elterel.app.telritro.data.appMoshi
import com.elterel.app.telritro.data.util.DistanceCalculatorImpl
import com.elterel.app.telritro.data.util.RxCacheShelf
import com.elterel.app.telritro.domain.location.GeoPoint
import com.quanotix.shelf.Shelf
import com.quanotix.shelf.serializer.GsonSerializer
import com.quanotix.shelf.storage.FileStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import retrofit2.Retrofit
import java.util.Locale
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class StoreLocationRepositoryImplTest {
    @get:Rule val folder = TemporaryFolder()
    private val backend = StandInBackend.start(0)

    @After fun stop() = backend.stop()

    private fun repository() = StoreLocationRepositoryImpl(
        RxCacheShelf(Shelf(FileStorage(folder.root, GsonSerializer(), 60_000))),
        Retrofit.Builder().baseUrl(backend.baseUrl())
            .addConverterFactory(MoshiConverterFactory.create(appMoshi()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
            .create(StoreLocationRepositoryImpl.LocationService::class.java),
        DistanceCalculatorImpl())

    @Test
    fun storesNearAPointComeNearestFirstAndAreCached() {
        val repository = repository()
        val grandAve = GeoPoint(41.5868, -93.625)

        val stores = repository.searchStores(grandAve, grandAve, null, null).blockingGet()

        assertEquals(101, stores.first().storeNumber)
        assertEquals(0.0, stores.first().distance, 0.01)
        // zipWithNext pairs each store with the one after it, so every pair being in order proves
        // the whole list is sorted by distance.
        assertTrue(stores.zipWithNext().all { (a, b) -> a.distance <= b.distance })
        // The favourites read back must list the same stores in the same order, so the search
        // writes its results there.
        assertEquals(stores.map { it.storeNumber }, repository.observeFavoriteStores().blockingGet().map { it.storeNumber })
    }

    @Test
    fun storesAreFoundOnAPhoneInAnotherLanguage() {
        val language = Locale.getDefault()
        // Locale.setDefault is process-wide, so the finally block restores the saved locale even
        // when the assertion fails.
        Locale.setDefault(Locale("es", "ES"))
        try {
            val stores = repository().searchStores(GeoPoint(41.5868, -93.625), GeoPoint(41.5868, -93.625), null, null)
                .blockingGet()
            assertEquals(101, stores.first().storeNumber)
        } finally {
            Locale.setDefault(language)
        }
    }

    @Test
    fun anAmenityFilterKeepsOnlyStoresWithIt() {
        val stores = repository().searchStores(GeoPoint(41.5868, -93.625), GeoPoint(41.5868, -93.625), null, listOf(5))
            .blockingGet()
        // Amenity id 5 is expected to leave only store 103.
        assertEquals(listOf(103), stores.map { it.storeNumber })
    }
}
