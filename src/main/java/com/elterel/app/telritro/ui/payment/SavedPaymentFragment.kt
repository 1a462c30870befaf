/*
 * Shows the saved payment methods held by the activity-scoped PaymentsViewModel through the
 * Payments composable. Button actions go to the host's presenter. onAttach keeps the host as an
 * AccountSettingsView, or null, and onCreateView reads that host's presenter. The host must
 * implement AccountSettingsView, and its presenter must implement ButtonDelegate, or view creation
 * throws.
 */
package com.elterel.app.telritro.ui.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.elterel.app.telritro.domain.presentation.account.AccountSettingsView
import com.elterel.app.telritro.domain.presentation.account.SavePaymentContract
import com.elterel.app.telritro.ui.account.PaymentsViewModel
import com.elterel.app.telritro.ui.payment.composables.Payments

class SavedPaymentFragment : Fragment() {

    private var parent: AccountSettingsView? = null
    /**
     * Null until onCreateView, and only this fragment assigns it.
     */
    var presenter: SavePaymentContract.ButtonDelegate? = null
        private set

    /**
     * Activity-scoped, so it holds the same instance the host and sibling fragments use.
     */
    val viewModel: PaymentsViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        this.parent = try {
            context as AccountSettingsView
        } catch (e: ClassCastException) {
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws NullPointerException on the !! if the host cast failed, or ClassCastException if
        // the presenter is not a ButtonDelegate.
        presenter = (parent!!.presenter as SavePaymentContract.ButtonDelegate)

        return ComposeView(requireContext()).apply {
            setContent {
                Payments(
                    payments = viewModel.payments.value,
                    bimPayment = viewModel.bimPayment.value,
                    achEnabled = viewModel.achEnabled.value,
                    hasDiscoveredACH = viewModel.hasDiscoveredACH.value,
                    presenter = presenter
                )
            }
        }

    }

}
