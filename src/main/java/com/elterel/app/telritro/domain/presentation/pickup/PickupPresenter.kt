/*
 * Collects a customer's pickup details one field at a time and submits them as a cart check-in.
 * Each setter writes one field of the shared pickupDetails object, asks the view for whatever
 * prompts its branch needs, and then calls updateSubmitState. setPendingOrder is the only place
 * that sets the cart id and loads the on-lot colour, type and make lists. checkIn reads the whole
 * object, sends it through the cart repository, reloads the cart, records an analytics event and
 * hands the outcome to the view.
 */
package com.elterel.app.telritro.domain.presentation.pickup

import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.domain.bindToView
import com.elterel.app.telritro.domain.cart.CartRepository
import com.elterel.app.telritro.domain.cart.PendingOrder
import com.elterel.app.telritro.domain.cart.PickupType as PickupMethod
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.singleSchedulers
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import app.cart.CarColor
import app.cart.CarMake
import app.cart.CarType
import app.cart.ParkingType
import app.cart.PickupDetails
import app.cart.PickupType
import app.cart.SideOfStore
import app.errors.ErrorCode
import javax.inject.Inject

class PickupPresenter @Inject constructor(
  private val carColors: ArrayList<CarColor>,
  private val carTypes: ArrayList<CarType>,
  private val cartInteractor: CartRepository,
  private val dataStore: ApplicationCache
) : BasePresenter<PickupView>(), PickupContract {

    /**
     * The reference can only be replaced inside this class, but every setter mutates its fields in
     * place, and checkIn reads them all at submit time.
     */
    var pickupDetails = PickupDetails()
        private set

    /**
     * Stays empty unless setPendingOrder receives an on-lot order.
     */
    private var carMakes: List<CarMake> = emptyList()

    /**
     * Clears the shown errors, then checks car make, car colour and car type in that order. Only
     * the first one found null triggers a view call, so at most one prompt appears per call.
     */
    private fun showMissingDetails() {
        view?.hideErrors()
        if (pickupDetails.carMake == null) {
            view?.showParkingTypeRequired()
        }
        else if (pickupDetails.carColor == null) {
            view?.showCarMakeRequired()
        }
        else if (pickupDetails.carType == null) {
            view?.showCarColorRequired()
        }
    }

    /**
     * A null or any other parking type falls to the empty branch, so nothing is shown;
     * setPickupType relies on this when no parking type has been chosen yet.
     */
    private fun handleParkingType(parkingType: ParkingType?) {
        when (parkingType) {
            ParkingType.PARKING_SPACE -> {
                view?.showParkingSpaceRequired()
                if (pickupDetails.sideOfStore == null) {
                    view?.showSideOfStoreOptions()
                } else {
                    showMissingDetails()
                }
            }
            ParkingType.GAS_PUMP -> {
                view?.showCheckInInstructions()
                if (pickupDetails.pumpNumber == null) {
                    view?.showSideOfStoreRequired()
                } else {
                    showMissingDetails()
                }
            }
            else -> {}
        }
    }

    /**
     * Runs at the end of every setter except setSideOfStore's own path and setPendingOrder, and
     * picks one of two view calls from isOrderComplete.
     */
    private fun updateSubmitState() {
        if (pickupDetails.isOrderComplete) {
            view?.showPumpRequired()
        } else {
            view?.hideCheckInButton()
        }
    }

    /**
     * While the field is focused, the pump is cleared, so check-in stays disabled until focus
     * leaves. Example: focused=false with pumpNumber=4 stores 4, enables check-in, hides loading
     * and runs showMissingDetails.
     */
    override fun setPumpNumber(focused: Boolean, pumpNumber: Int?) {
        pickupDetails.pumpNumber = if (focused) null else pumpNumber
        val isFilled = pickupDetails.pumpNumber != null
        view?.setCheckInEnabled(isFilled)
        if (focused) {
            view?.showPumpPicker()
        } else {
            view?.hideLoading()
            if (isFilled) {
                showMissingDetails()
            }
        }
        updateSubmitState()
    }

    override fun setParkingType(parkingType: ParkingType) {
        pickupDetails.parkingType = parkingType
        handleParkingType(parkingType)
        updateSubmitState()
    }

    override fun setCarColor(carColor: CarColor) {
        pickupDetails.carColor = carColor
        if (pickupDetails.carType == null) {
            view?.showCarColorRequired()
        }
        updateSubmitState()
    }

    override fun setSideOfStore(sideOfStore: SideOfStore) {
        pickupDetails.sideOfStore = sideOfStore
        showMissingDetails()
        updateSubmitState()
    }

    override fun setCarMake(carMake: CarMake) {
        pickupDetails.carMake = carMake
        if (pickupDetails.carColor == null) {
            view?.showCarMakeRequired()
        }
        updateSubmitState()
    }

    override fun setPendingOrder(order: PendingOrder?) {
        // With no order there is no cart id to use, so the error is reported and the screen is
        // closed.
        if (order == null) {
            view?.onRequestError(ErrorCode.QT7010, Error("Pending order parcelable missing"))
            view?.finish()
        } else {
            pickupDetails.cartId = order.cartId
            if (order.pickupType == PickupMethod.onlot){
                // The cached car makes are read as one string. "a,b" becomes [CarMake("a"),
                // CarMake("b")], and a missing cache entry gives an empty list.
                view?.showCarColors(carColors)
                view?.showCarTypes(carTypes)
                // Car makes are cached as a comma-separated list
                carMakes = dataStore.get("cache_car_makes", String::class.java)?.split(',')?.map { CarMake(it) }
                    ?: emptyList()
                order.pickupType?.let {
                    view?.showOrderType(it)
                } ?: view?.showOrderTypeRequired()
                // A null storePumpCount falls back to 30.
                view?.setEstimatedWaitMinutes(order.storePumpCount ?: 30)
            }
            else {
                // Any non-on-lot order skips the lists and fixes the pickup type to IN_STORE.
                pickupDetails.pickupType = PickupType.IN_STORE
            }
        }
    }

    override fun setCarType(carType: CarType) {
        pickupDetails.carType = carType
        updateSubmitState()
    }

    override fun getCarMakes(): List<CarMake> {
        return carMakes
    }

    override fun setPickupType(pickupType: PickupType) {
        pickupDetails.pickupType = pickupType
        when(pickupType) {
            PickupType.IN_STORE -> {
                view?.showInStoreInstructions()
            }
            PickupType.CURBSIDE -> {
                view?.showCurbsideInstructions()
                // Shows the prompts for an already chosen parking type. If none was chosen,
                // handleParkingType does nothing, and the options are offered below.
                handleParkingType(pickupDetails.parkingType)
                if (pickupDetails.parkingType == null) {
                    view?.showParkingTypeOptions()
                }
            }
            else -> { }
        }
        updateSubmitState()
    }

    /**
     * Maps the screen's pickup type to the cart's pickup method and sends it along with a location
     * string and the car details. retry(1) resubscribes once if the update fails, for at most two
     * attempts. Only after the update completes is the cart fetched again for the analytics event.
     */
    override fun checkIn() {
        disposables.add(cartInteractor
            .updateCurbsideInfo(
                pickupDetails.cartId,
                if (pickupDetails.pickupType == PickupType.IN_STORE) {
                    PickupMethod.instore
                } else if (pickupDetails.pickupType == PickupType.CURBSIDE){
                    PickupMethod.onlot
                } else {
                    PickupMethod.none
                },
                when(pickupDetails.parkingType) {
                    // Pump 4 is sent as "Pump 4". A parking space sends the side's servicesName,
                    // which is null when no side was picked. Any other parking type sends null.
                    ParkingType.GAS_PUMP -> {
                        "Pump ${pickupDetails.pumpNumber}"
                    }
                    ParkingType.PARKING_SPACE -> {
                        pickupDetails.sideOfStore?.servicesName
                    }
                    else -> {
                        null
                    }
                },
                pickupDetails.carColor,
                pickupDetails.carType,
                pickupDetails.carMake
            )
            .retry(1)
            .andThen(cartInteractor.getCart(pickupDetails.cartId))
            .map { analytics.track(AnalyticsEvent.CartSubmitted(it)) }
            .compose(singleSchedulers())
            .compose(bindToView(view))
            .subscribe(
                { view?.navigateToCheckIn(pickupDetails.pickupType!!) },
                {
                    // Any failure in the chain lands here, including a failed cart reload after a
                    // successful update. Only in-store check-ins close the screen.
                    view?.onRequestError(ErrorCode.QT7011, Error("An error occurred when attempting to check in"))
                    if (pickupDetails.pickupType == PickupType.IN_STORE)
                    view?.finish()
                }
            ))
    }
}
