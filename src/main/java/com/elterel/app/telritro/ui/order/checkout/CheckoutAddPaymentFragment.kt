/*
 * Shows a Compose bottom sheet where the user enters a new card and hands the result back to the
 * hosting activity. The host is cast to PaymentFormCallback in onAttach. onCreateView seeds the
 * view model's saved-payment flag from the host and mounts CheckoutAddPaymentDialogComposable with
 * this fragment as its listener. The composable edits the card fields held in CheckoutViewModel,
 * and onConfirm packs them into a PaymentInfo for the host. onAttach has to run before
 * onCreateView and onConfirm, because both read parent.
 */
package com.elterel.app.telritro.ui.order.checkout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.payment.PaymentFormCallback
import app.payment.PaymentInfo
import com.elterel.app.telritro.App
import com.elterel.app.telritro.domain.presentation.checkout.CheckoutDialogListener
import com.elterel.app.telritro.ui.base.BottomSheetFragment
import com.elterel.app.telritro.ui.order.checkout.composables.CheckoutAddPaymentDialogComposable

/**
 * [BottomSheetFragment] displays a [CheckoutAddPaymentDialog] to allow the user to input new payment
 */
class CheckoutAddPaymentFragment : BottomSheetFragment(), CheckoutDialogListener {
    private val viewModel: CheckoutViewModel by viewModels()
    lateinit var parent: PaymentFormCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            parent = context as PaymentFormCallback
        } catch (e: ClassCastException) {
            // parent stays unset when the host does not implement PaymentFormCallback
        }
    }

    override fun onCancel() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.applicationContext as App).appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The host's isValid result is copied in before composing, so the composable sees it on
        // its first draw.
        viewModel.hasExistingSavedPayment.value = parent.isValid()
        return ComposeView(requireContext()).apply {
            setContent {
                // Passing this fragment as delegate routes the composable's confirm, cancel and
                // dismiss events to onConfirm, onCancel and onDismiss.
                CheckoutAddPaymentDialogComposable(model = viewModel, delegate = this@CheckoutAddPaymentFragment)
            }
        }
    }

    override fun onConfirm() {
        // Separators are stripped before sending, so "4111-1111-1111-1111" becomes
        // "4111111111111111" and an expiry typed as "MM/YY" becomes "MMYY". Fields that were never
        // set stay null.
        val paymentInfo = PaymentInfo(
            cardNumber = viewModel.ccNumber.value?.replace("-", ""),
            nameOnCard = viewModel.ccName.value,
            expirationDate = viewModel.expirationDate.value?.replace("/", ""),
            cvv = viewModel.cvv.value,
            zipCode = viewModel.zipcode.value)
        // A save checkbox that was never set counts as unchecked.
        parent.onPaymentInfoUpdated(paymentInfo, viewModel.isSavePaymentChecked.value ?: false)
    }

    override fun onDismiss() {
        // Flips the save-payment flag instead of closing the sheet. A value that was never set
        // reads as false, so the first call sets it to true.
        viewModel.isSavePaymentChecked.value = !(viewModel.isSavePaymentChecked.value ?: false)
    }
}
