/*
 * Shows help for a pending in-store pickup order. onCreate reads a PendingOrder from the intent
 * extras under the key "Pending_order", fills the address-and-pickup-time text from it, and wires
 * the call button to dial the order's phone number. Injection has to run before the presenter is
 * attached, and the close menu action finishes the screen.
 */
package com.elterel.app.telritro.ui.pendingOrder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.PendingOrderHelpBinding
import com.elterel.app.telritro.domain.cart.PendingOrder
import com.elterel.app.telritro.domain.presentation.base.MvpView
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.util.IntentLauncher
import com.elterel.app.telritro.ui.util.getAppComponent
import presentation.Presenter
import javax.inject.Inject

/**
 * Activity view for help page if in-store pickup whoopsie.
 */
class PendingOrderHelpActivity : BaseActivity2<PendingOrderHelpBinding>(), MvpView {
    @Inject
    override lateinit var presenter: Presenter
    override fun getTag2(): String =
        analyticsTrackingScreenName

    /**
     * Null until onCreate reads the extra, and it stays null if the extra is missing or of another
     * type; then the text is never filled and the call button does nothing.
     */
    private var pickupInfo: PendingOrder? = null

    override val analyticsTrackingScreenName = "Pending Order Help"

    private fun openDirections() {
        // Despite its name, this method dials the order's phone number through
        // IntentLauncher.dialPhone, and it does nothing when no order was read.
        pickupInfo?.let {
            IntentLauncher.dialPhone(this, it.phoneNumber)
        }
    }

    private fun onCallStoreClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        openDirections()
    }

    //<editor-fold desc="Component Initialization">
    override fun createBinding(inflater: LayoutInflater): PendingOrderHelpBinding {
        return PendingOrderHelpBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before attachView, because presenter is lateinit and reading it before
        // injection throws.
        getAppComponent(this).inject(this)
        presenter.attachView(this)

        // The safe cast gives null instead of throwing when the extra is absent or is not a
        // PendingOrder.
        pickupInfo = intent.extras?.getParcelable("Pending_order") as? PendingOrder
        pickupInfo?.run {
            binding.pickupHelpAddressAndTime.text =
                    getString(R.string.pending_order_address_and_pickup_time, streetAddress, pickupTime)
        }

        binding.callStoreButton.setOnClickListener(this::onCallStoreClicked)
    }

    //</editor-fold>

    //<editor-fold desc="Top Notification Menu Functions">
    /**
     * Handle action bar menu events.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_close -> finish()
        }
        // Returns true for every item, so each menu event is reported as handled even though only
        // action_close acts.
        return true
    }
    //</editor-fold>
}
