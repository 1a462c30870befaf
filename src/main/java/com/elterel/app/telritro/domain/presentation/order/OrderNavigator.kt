/*
 * Callbacks that switch sections of the UI on and off: pickup time, kitchen hours, on-lot hours,
 * timer and kitchen closed. Most of these sections have a matching show and hide call.
 */
package com.elterel.app.telritro.domain.presentation.order

import com.elterel.app.telritro.data.menu.PickupTime
import org.threeten.bp.LocalTime

interface OrderNavigator {
    fun showPickupTimeBody()
    fun hideKitchenClosed()
    fun showKitchenHours(openTime: LocalTime, closeTime: LocalTime)
    fun showOnLotHours(start: LocalTime, end: LocalTime)
    fun hideKitchenHours()
    fun hideOnLotHours()
    fun showTimerOff()
    fun showPickupTimes(cartItems: List<PickupTime>)
    fun hidePickupTimeBody()
    fun showTimerOn()
    fun showKitchenClosed()
}
