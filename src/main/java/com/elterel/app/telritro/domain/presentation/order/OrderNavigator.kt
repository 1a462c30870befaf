package com.elterel.app.telritro.domain.presentation.order

import com.elterel.app.telritro.data.menu.PickupTime
import org.threeten.bp.LocalTime

/**
 * Navigation callbacks for the order flow. Either bound of an hours range may be null.
 */
interface OrderNavigator {
    fun goBack()
    fun showStoreList()
    fun showKitchenHours(openTime: LocalTime, closeTime: LocalTime)
    fun showOnLotHours(start: LocalTime, end: LocalTime)
    fun showError()
    fun showProgress()
    fun hideLoading()
    fun showCartItems(cartItems: List<PickupTime>)
    fun dismiss()
    fun showEmptyState()
    fun retry()
}
