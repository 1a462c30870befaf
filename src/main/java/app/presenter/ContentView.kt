/*
 * View contract that receives a parsed PickupType to display through showContent.
 */
package app.presenter

import app.cart.PickupType
import com.elterel.app.telritro.domain.presentation.base.MvpView

interface ContentView : MvpView {
    fun showContent(pickupType: PickupType)
}
