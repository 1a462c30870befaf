/*
 * Data-access contract behind MenuInteractor, built on RxJava. observeMenu returns a Maybe, so it
 * can complete without emitting a category; the other methods return a Single, which emits exactly
 * one value or an error.
 */
package com.elterel.app.telritro.domain.menu

import com.elterel.app.telritro.data.menu.PickupTime
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import io.reactivex.Maybe
import io.reactivex.Single

interface MenuRepository {

    fun fetchMenuItems(location: StoreLocationViewModel): Single<List<PickupTime>>

    fun observeMenu(menuId: Int): Maybe<MenuCategory>

    fun getMenuCategories(menuId: Int): Single<List<MenuCategory>>

    fun checkStoreAvailable(storeId: Int, storeOffset: String): Single<Boolean>

    fun fetchPickupSlot(storeId: Int, storeOffset: String, pickupTime: String): Single<Int>
}
