/*
 * Declares the screen operations that the pickup presenter drives: choice lists for car colours
 * and types, enabling or hiding the check-in button, prompts for missing fields, instructions for
 * each pickup type, and leaving through navigateToCheckIn or finish. The presenter calls these
 * through a nullable view reference, so each call is skipped while no view is attached.
 */
package com.elterel.app.telritro.domain.presentation.pickup

import com.elterel.app.telritro.domain.cart.PickupType as PickupMethod
import com.elterel.app.telritro.domain.presentation.base.MvpView
import app.cart.CarColor
import app.cart.CarMake
import app.cart.CarType
import app.cart.PickupType

interface PickupView : MvpView {
    fun setEstimatedWaitMinutes(waitMinutes: Int)
    fun showCarColors(colors: ArrayList<CarColor>)
    fun showCarTypes(types: ArrayList<CarType>)
    fun setCheckInEnabled(enabled: Boolean)
    fun showPumpPicker()
    fun showSideOfStoreOptions()
    fun showParkingTypeOptions()
    fun showOrderType(orderType: PickupMethod)
    fun showParkingTypeRequired()
    fun showOrderTypeRequired()
    fun showCarMakeRequired()
    fun hideErrors()
    fun showParkingSpaceRequired()
    fun showCarColorRequired()
    fun showCarMake(carMake: CarMake)
    fun hideCheckInButton()
    fun showSideOfStoreRequired()
    fun showCurbsideInstructions()
    fun showCheckInInstructions()
    fun navigateToCheckIn(pickupType: PickupType)
    fun showPumpRequired()
    fun finish()
    fun showInStoreInstructions()
}
