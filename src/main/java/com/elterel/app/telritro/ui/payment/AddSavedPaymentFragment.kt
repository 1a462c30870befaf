/*
 * Collects card details through a Compose form whose state lives in a fragment-scoped
 * CreditCardViewModel, then hands them to the host activity as a PaymentInfo. onAttach keeps the
 * host as the PaymentInfoConsumer, onCreate injects and attaches the presenter, and onCreateView
 * renders SavePayment, whose submit callback runs finish. Submitting only works when the host
 * implements PaymentInfoConsumer, because finish reads the lateinit parent.
 */
package com.elterel.app.telritro.ui.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.telritro.com.telritro.R
import com.elterel.app.telritro.App
import com.elterel.app.telritro.ui.account.CreditCardViewModel
import com.elterel.app.telritro.ui.base.BaseFragment
import com.elterel.app.telritro.ui.payment.composables.SavePayment
import javax.inject.Inject
import app.payment.PaymentInfo
import app.payment.PaymentInfoConsumer
import app.payment.PaymentItemBase

class AddSavedPaymentFragment : BaseFragment() {

    /**
     * Assigned only in onAttach, and only when the host implements PaymentInfoConsumer.
     */
    lateinit var parent: PaymentInfoConsumer



    @Inject
    override lateinit var presenter: PaymentItemBase

    override fun getTag2(): String {
        return analyticsTrackingScreenName
    }

    private val analyticsTrackingScreenName = "Add New Payment Method"

    /**
     * Scoped to this fragment, so the form values are not shared with the activity or sibling
     * fragments.
     */
    private val ccInfo: CreditCardViewModel by viewModels()

    companion object {
        fun create() = AddSavedPaymentFragment()
    }

    // Strips the display separators from card number and expiry before handing the card on.
    private fun finish(){

        // Null fields become empty strings; for example, a number entered as "1234-5678" is passed
        // as "12345678".
        val info = PaymentInfo(
            ccInfo.ccNumber.value.orEmpty().replace("-", ""),
            ccInfo.ccName.value.orEmpty(),
            ccInfo.expirationDate.value.orEmpty().replace("/", ""),
            ccInfo.cvv.value.orEmpty(),
            ccInfo.zipcode.value.orEmpty()
        )

        // Throws UninitializedPropertyAccessException if onAttach could not cast the host.
        parent.onPaymentInfo(info)

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            this.parent = context as PaymentInfoConsumer
        } catch (e: ClassCastException) {
            // Host does not consume payment info; parent stays unset.
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.applicationContext as App).appComponent.inject(this)
        // Must follow the injection on the line above, since presenter is lateinit and filled by
        // it.
        presenter.attachView(this)
        activity?.setTitle(R.string.credit_debit)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                SavePayment(
                    viewModel = ccInfo,
                    submit = {
                        finish()
                        }
                )
            }
        }

    }

}
