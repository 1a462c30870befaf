/*
 * Signs up a customer, marks two stores near one point as favourites and checks that the stored
 * favourites keep the order they were passed in, second before first, rather than the order
 * storesNear returned them. Passing the second store's id to getStoreById then leaves only the
 * first store among the favourites.
 */
package com.elterel.app.telritro.domain.find

import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.ui.main.BackendTest
import com.elterel.app.telritro.ui.main.MainScreenHarness
import com.elterel.app.telritro.ui.main.MainScreenHarness.ended
import org.junit.Assert.assertEquals
import org.junit.Test

/** Favourite stores through the app's interactors, against the stand-in backend. */
class FavoriteStoresJobTest : BackendTest() {
    private val favorites: FavoriteStoreService = MainScreenHarness.fromGraph("favoriteStoresInteractorProvider")

    @Test
    fun storesAreMadeFavouritesInOrderAndRemovedAgain() {
        MainScreenHarness.signUp("jo@example.com")
        val (first, second) = MainScreenHarness.storesNear(GeoPoint(41.5868, -93.6250))

        favorites.filterFavoriteStores(listOf(second, first)).test().ended().assertNoErrors()
        assertEquals(listOf(second.storeNumber, first.storeNumber),
            favorites.getAllStores().test().ended().values().single().allStores.map { it.storeNumber })

        favorites.getStoreById(second.storeId).test().ended().assertNoErrors()
        assertEquals(listOf(first.storeNumber), favorites.getAllStores().test().ended().values().single().allStores.map { it.storeNumber })
    }
}
