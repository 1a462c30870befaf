/*
 * Menu operations offered to callers. In MenuInteractor, getCurrentStoreId returns the last id
 * passed to selectStore, or 0 if none was passed.
 */
package com.elterel.app.telritro.domain.menu

import io.reactivex.Maybe
import io.reactivex.Single

interface MenuService {

    fun selectStore(storeId: Int): Int

    fun getCurrentStoreId(): Int

    fun observeMenu(menuId: Int): Maybe<MenuCategory>

    fun getMenuCategories(menuId: Int): Single<List<MenuCategory>>

    fun checkStoreAvailable(storeId: Int, storeOffset: String): Single<Boolean>

    fun fetchPickupSlot(storeId: Int, storeOffset: String, pickupTime: String): Single<Int>
}
