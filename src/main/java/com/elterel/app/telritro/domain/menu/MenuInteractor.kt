/*
 * Implements MenuService mostly by passing calls straight to MenuRepository. getMenuCategories
 * also reports an analytics event once loading succeeds. The selected store id lives only in this
 * object's memory.
 */
package com.elterel.app.telritro.domain.menu

import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener
import javax.inject.Inject

class MenuInteractor @Inject constructor(
    private val menuRepository: MenuRepository,
    private val analytics: AnalyticsListener,
) : MenuService {

    /**
     * Stays 0 until selectStore is called, so getCurrentStoreId returns 0 before any selection.
     */
    private var currentStoreId = 0

    override fun fetchPickupSlot(storeId: Int, storeOffset: String, pickupTime: String) =
        menuRepository.fetchPickupSlot(storeId, storeOffset, pickupTime)

    override fun checkStoreAvailable(storeId: Int, storeOffset: String) =
        menuRepository.checkStoreAvailable(storeId, storeOffset)

    override fun observeMenu(menuId: Int) =
        menuRepository.observeMenu(menuId)

    /**
     * MenuLoaded is sent only on success and receives the loaded list; an error passes through
     * with no event.
     */
    override fun getMenuCategories(menuId: Int) =
        menuRepository.getMenuCategories(menuId).doOnSuccess { menuCategories ->
            analytics.onAnalyticsEvent(AnalyticsEvent.MenuLoaded(menuCategories))
        }

    /**
     * Returns the id it just stored, so a caller can use the result directly.
     */
    override fun selectStore(storeId: Int): Int {
        currentStoreId = storeId
        return currentStoreId
    }

    override fun getCurrentStoreId() = currentStoreId
}
