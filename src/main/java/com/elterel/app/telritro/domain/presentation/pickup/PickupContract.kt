/*
 * Lists what a pickup check-in screen sends to its presenter. Each setter records one pickup
 * field: pump, parking, car details, side of store, pickup type or pending order. getCarMakes
 * returns the loaded makes, and checkIn submits everything that was recorded.
 */
package com.elterel.app.telritro.domain.presentation.pickup

import com.elterel.app.telritro.domain.cart.PendingOrder
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import app.cart.CarColor
import app.cart.CarMake
import app.cart.CarType
import app.cart.ParkingType
import app.cart.PickupType
import app.cart.SideOfStore

interface PickupContract : MvpPresenter<PickupView> {

    fun setPumpNumber(focused: Boolean, pumpNumber: Int?)
    fun setParkingType(parkingType: ParkingType)
    fun setCarColor(carColor: CarColor)
    fun setSideOfStore(sideOfStore: SideOfStore)
    fun setCarMake(carMake: CarMake)
    fun setPendingOrder(order: PendingOrder?)
    fun setCarType(carType: CarType)
    fun getCarMakes(): List<CarMake>
    fun setPickupType(pickupType: PickupType)
    fun checkIn()
}
