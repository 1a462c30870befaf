/*
 * Shows the confirmation screen for on-lot pickup details. onCreate injects dependencies, attaches
 * this activity to the presenter as its ContentView, and passes the "Pickup_type" intent extra to
 * the presenter. showContent is the ContentView callback that takes a PickupType and sets the
 * icon, title and subtitle. The close button just finishes the activity.
 */
package com.elterel.app.telritro.ui.pickup.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import app.telritro.com.telritro.R
import app.presenter.ContentPresenter
import app.presenter.ContentView
import com.elterel.app.telritro.databinding.OnLotPickupDetailsConfirmationBinding
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.util.getAppComponent
import javax.inject.Inject
import app.cart.PickupType

class OnLotPickupDetailsConfirmationActivity :
    BaseActivity2<OnLotPickupDetailsConfirmationBinding>(),
    ContentView {

    @Inject
    override lateinit var presenter: ContentPresenter

    override val analyticsTrackingScreenName: String
        get() = "On-Lot Pickup Details Confirmation"

    override fun createBinding(layoutInflater: LayoutInflater): OnLotPickupDetailsConfirmationBinding =
        OnLotPickupDetailsConfirmationBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any use of presenter, since reading an unset lateinit
        // property throws.
        getAppComponent().inject(this)

        presenter.attachView(this)
        // If the extra is missing, null is passed on to the presenter unchanged.
        presenter.showMessage(intent.extras?.getString("Pickup_type"))

        bindCloseButton()
    }

    private fun bindCloseButton() {
        binding.closeConfirmation.setOnClickListener {
            finish()
        }
    }

    /**
     * Each when has no else branch, so adding a PickupType value stops compiling until it is
     * handled here. For example, CURBSIDE gets the person-bag icon and the on-lot strings.
     */
    override fun showContent(pickupType: PickupType) {
        binding.icon.setImageResource(
            when (pickupType) {
                PickupType.IN_STORE -> R.drawable.ic_bag_check
                PickupType.CURBSIDE -> R.drawable.ic_person_bag
            }
        )

        binding.confirmationTitle.text = getString(
            when (pickupType) {
                PickupType.IN_STORE -> R.string.on_lot_pickup_details_confirmation_in_store_title
                PickupType.CURBSIDE -> R.string.on_lot_pickup_details_confirmation_on_lot_title
            }
        )

        binding.confirmationSubtitle.text = getString(
            when (pickupType) {
                PickupType.IN_STORE -> R.string.on_lot_pickup_details_confirmation_in_store_subtitle
                PickupType.CURBSIDE -> R.string.on_lot_pickup_details_confirmation_on_lot_subtitle
            }
        )
    }
}
