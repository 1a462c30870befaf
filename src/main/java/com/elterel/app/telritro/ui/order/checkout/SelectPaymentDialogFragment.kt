/*
 * Shows a bottom sheet where the user picks a payment method, with its state held in a
 * SelectPaymentViewModel shared with the host activity. SelectPaymentDialogComposable draws the
 * sheet and gets this fragment as its CheckoutActionsListener, so its user actions come back
 * through the overrides here. Those overrides write the selection into the view model or pass it
 * on to the host activity, which onAttach stores as parent and google. showEmptyState opens
 * AchEnrollmentDialogActivity with request code 109. When that activity returns, the sheet closes
 * and parent.onSubmit runs.
 */
package com.elterel.app.telritro.ui.order.checkout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import app.payment.PaymentDismissListener
import app.payment.PaymentFormActions
import app.payment.card.CardBrand
import com.elterel.app.telritro.domain.presentation.checkout.CheckoutActionsListener
import com.elterel.app.telritro.ui.base.BottomSheetFragment
import com.elterel.app.telritro.ui.order.checkout.composables.SelectPaymentDialogComposable
import com.elterel.app.telritro.ui.payment.achEnrollmentDialog.AchEnrollmentDialogActivity

class SelectPaymentDialogFragment : BottomSheetFragment(), CheckoutActionsListener {

    lateinit var google: PaymentDismissListener
    lateinit var parent: PaymentFormActions
    /**
     * activityViewModels returns the instance scoped to the host activity, so the selection
     * outlives this sheet being recreated.
     */
    private val viewModel: SelectPaymentViewModel by activityViewModels()

    private fun selectDefaultPaymentMethod() {
        if (viewModel.paymentMethods.value.any()) {
            // Going through showQuantity keeps isAchPaymentSelected in step with the index.
            showQuantity(0)
            viewModel.isSubmitEnabled.value = true
        }
    }

    override fun showQuantity(index: Int) {
        viewModel.selectedPaymentMethodIndex.intValue = index

        // With an empty list the flag becomes false without indexing; for example, methods [card,
        // ACH] with index 1 give true.
        viewModel.isAchPaymentSelected.value = viewModel.paymentMethods.value.isNotEmpty() &&
                (viewModel.paymentMethods.value[index].paymentType == CardBrand.ACH)
    }

    override fun showLoading() {
        dismiss()
        google.onDismiss()
    }

    override fun showError() {
        // The parent receives the currently selected index together with false.
        val location = viewModel.selectedPaymentMethodIndex.intValue
        parent.onFieldChanged(location, false)
    }

    override fun hideLoading() {
        parent.onClearForm()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only 109, the code passed in showEmptyState, is handled; resultCode and data are not
        // read.
        when (requestCode) {
            109 -> {
                dismiss()
                parent.onSubmit()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            parent = context as PaymentFormActions
            google = context as PaymentDismissListener
        } catch (e: ClassCastException) {
            // Host does not provide the listeners; they stay unset.
        }
    }

    override fun onCancel() {
        dismiss()
    }

    override fun showEmptyState() {
        val intent = Intent(activity, AchEnrollmentDialogActivity::class.java)
        startActivityForResult(intent, 109)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs before the ComposeView is built, so the first composition already sees the
        // default selection.
        selectDefaultPaymentMethod()
        return ComposeView(requireContext()).apply {
            setContent {
                SelectPaymentDialogComposable(viewModel, this@SelectPaymentDialogFragment)
            }
        }
    }
}
