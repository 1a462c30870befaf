/*
 * Shows the guest-order prompt as a bottom sheet and relays each Compose callback to the
 * GuestOrderNavigator given at construction, adding its store number. With a null navigator, taps
 * only dismiss.
 */
package com.elterel.app.telritro.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.elterel.app.telritro.ui.base.BottomSheetFragment

class GuestOrderDialogFragment(
    private val delegate: GuestOrderNavigator? = null,
    private val storeNumber: Int? = null
) : BottomSheetFragment(), GuestOrderCallbacks {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system without what it was shown with: it closes.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * The only relay that does not dismiss, so the sheet stays open.
     */
    override fun onMoreQTPayInfo() {
        delegate?.onMoreQTPayInfo()
    }

    override fun onBrowse() {
        // Dismisses first, then forwards; login and create account follow the same order.
        dismiss()
        delegate?.onBrowse(storeNumber)
    }

    override fun onCreateAccount() {
        dismiss()
        delegate?.onCreateAccount(storeNumber)
    }

    override fun onLogin() {
        dismiss()
        delegate?.onLogin(storeNumber)
    }

    override fun onCancel() {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment passes itself as the callbacks.
        return ComposeView(requireContext()).apply {
            setContent { GuestOrderDialogComposable(delegate = this@GuestOrderDialogFragment) }
        }
    }

}
