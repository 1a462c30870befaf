/*
 * Checks MenuRepositoryImpl's menu and pickup-slot calls against a local backend, over Retrofit
 * with a Moshi that uses reflection-based Kotlin adapters. The repository's helper gets a
 * CacheManager whose Storage and ApplicationCache are dynamic proxies returning null from every
 * method, plus the app's day-part mapper and date helper. Results are read with blockingGet.
 */
package com.elterel.app.telritro.data.menu

import backend.StandInBackend
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.data.util.CacheManager
import com.elterel.app.telritro.data.util.DateTimeHelperImpl
import com.elterel.app.telritro.data.util.RxCacheShelf
import com.quanotix.shelf.Shelf
import com.quanotix.shelf.storage.Storage
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Proxy
import java.time.Instant
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Browsing a store's menu on the stand-in backend: the menu's categories with their sub-tiers
 * and items, and which menu a store serves at a pickup time.
 */
class MenuRepositoryTest {
    private val backend = StandInBackend.start(0)
    private val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    private val repository = MenuRepositoryImpl(
        retrofit.create(MenuRepositoryImpl.MenuServiceV2::class.java),
        MenuRepositoryHelper(
            CacheManager(RxCacheShelf(Shelf(proxy(Storage::class.java))), proxy(ApplicationCache::class.java)),
            StoreDayPartMapper(), DateTimeHelperImpl()
        )
    )

    @After
    fun stop() = backend.stop()

    /**
     * Proxy.newProxyInstance implements the interface with a handler that returns null for every
     * call. A called method with a primitive return type would throw when that null is unboxed.
     * The cast to T is unchecked, which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null } as T

    @Test
    fun categoriesCarryTheirSubTiersAndItems() {
        val categories = repository.getMenuCategories(1).blockingGet()
        assertEquals(listOf("Breakfast", "Pizza", "Hot Food", "Drinks", "Snacks"), categories.map { it.name })
        assertEquals(listOf("Breakfast Burrito", "Breakfast Sandwich"), categories[0].items.map { it.name })
        val hotFood = categories[2]
        // categories[2] is Hot Food, whose sub-tiers come as nested categories; the second of
        // them, Chicken, holds only item 104.
        assertEquals(listOf("Hot Dogs", "Chicken", "Burgers"), hotFood.categories.map { it.name })
        assertEquals(listOf(104), hotFood.categories[1].items.map { it.id })
    }

    @Test
    fun pickupTimePicksTheDayPartsMenu() {
        // The offset id, such as -05:00, comes from the zone's rules at this instant, so it
        // follows daylight saving instead of being a fixed value.
        val offset = ZoneId.of("America/Chicago").rules.getOffset(Instant.now()).id
        assertEquals(1, repository.fetchPickupSlot(3, offset, "09:00 AM").blockingGet())
        assertEquals(2, repository.fetchPickupSlot(3, offset, "11:00 PM").blockingGet())
    }
}
