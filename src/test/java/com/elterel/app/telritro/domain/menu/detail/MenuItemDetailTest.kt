/*
 * Builds MenuItemDetailInteractor by hand against a backend started for each test instance. It
 * uses a real Retrofit item service and dynamic proxies in place of the menu, cart and cache
 * collaborators. load fetches an item's detail for a given store. The tests check the chosen
 * variant, its price and calories after bind, and what DefaultAvailabilityMapper reports for the
 * detail. The backend is stopped after each test.
 */
package com.elterel.app.telritro.domain.menu.detail

import app.menu.rules.ItemDetail
import backend.StandInBackend
import com.elterel.app.telritro.data.menu.item.ItemRepository
import com.elterel.app.telritro.data.menu.item.MenuItemMapper
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.domain.cart.CartRepository
import com.elterel.app.telritro.domain.menu.MenuService
import com.elterel.app.telritro.domain.presentation.order.menu.detail.ExtraMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuControlType
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Item detail as the stand-in backend serves it: variants with the store's prices, option groups
 * with calorie rules, and what the availability rules say about the item at a store.
 */
class MenuItemDetailTest {
    private val backend = StandInBackend.start(0)
    /**
     * Moshi with the reflective Kotlin adapter decodes the responses, and the RxJava 2 adapter
     * lets the service return Rx types, which load waits on with blockingGet.
     */
    private val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()

    @After
    fun stop() = backend.stop()

    /** The detail of [itemId] at [storeId], loaded by the app's interactor. */
    private fun load(storeId: Int, itemId: Int): Pair<ItemDetailService, ItemDetail> {
        val interactor = MenuItemDetailInteractor(
            ItemRepository(retrofit.create(ItemRepository.FoodItemService::class.java), MenuItemMapper()),
            proxy(MenuService::class.java) { if (it == "getCurrentStoreId") storeId else null },
            OptionDetailMapper(), proxy(CartRepository::class.java) { null }, proxy(ApplicationCache::class.java) { null }
        )
        return interactor to interactor.loadItem(itemId).blockingGet()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun variantPickerAndRequiredSauceGivePriceAndCaloriesOfTheChosenVariant() {
        val (interactor, tenders) = load(1, 104)
        assertEquals("3 Piece", tenders.selectedVariant.name)
        assertEquals(listOf(MenuControlType.ITEM_VARIANT, MenuControlType.VARIANT), tenders.options.map { it.controlType })
        assertEquals("Ranch", tenders.options[1].selectedVariantItems.single().name)
        // Default calories add the selected variant and its required sauce: 410 + 110 = 520.
        assertEquals(410 + 110, tenders.calories)

        val picker = tenders.options[0] as ExtraMenuOption
        picker.variantItems.forEach { it.isSelected = it.name == "5 Piece" }
        // After choosing 5 Piece, bind recomputes the detail: the price becomes 6.99 and calories
        // 680 + 110 = 790, with the sauce unchanged.
        interactor.bind(tenders, picker)
        assertEquals(6.99f, tenders.basePrice, 0.001f)
        assertEquals(680 + 110, tenders.calories)
    }

    @Test
    fun availabilityAsksForAnotherVariantWhenTheChosenOneIsOutOfStock() {
        val (interactor, burger) = load(1, 105)
        // With the default variant nothing needs the customer's attention, so no controls are
        // returned.
        assertEquals(emptyList<ItemAvailability>(), DefaultAvailabilityMapper().provideControls(burger))

        val picker = burger.options.first() as ExtraMenuOption
        picker.variantItems.forEach { it.isSelected = it.name == "Double" }
        interactor.bind(burger, picker)
        val controls = DefaultAvailabilityMapper().provideControls(burger)
        assertEquals(listOf("Double" to Availability.RequiresUserAction), controls.map { it.name to it.availability })
    }

    @Test
    fun wholeItemIsUnavailableWhenTheKitchenIsOffline() {
        // At store 8 the same item yields a single control marking the whole item unavailable.
        val (_, burger) = load(8, 105)
        assertEquals(listOf(Availability.EntireItemUnavailable), DefaultAvailabilityMapper().provideControls(burger).map { it.availability })
    }
}
