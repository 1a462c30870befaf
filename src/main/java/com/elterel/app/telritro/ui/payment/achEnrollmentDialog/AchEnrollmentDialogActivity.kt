package com.elterel.app.telritro.ui.payment.achEnrollmentDialog

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.add
import androidx.fragment.app.commit
import app.telritro.com.telritro.R
import validation.BimPaymentValidationStatus
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import com.elterel.app.telritro.domain.presentation.base.MvpView
import com.elterel.app.telritro.ui.base.BaseActivity
import com.elterel.app.telritro.ui.util.getAppComponent
import javax.inject.Inject
import app.viewmodel.ViewModelFactory

class AchEnrollmentDialogActivity : BaseActivity(), MvpView {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    override val analyticsTrackingScreenName: String = "ACH Enrollment"

    val viewModel by viewModels<BimPaymentViewModel> { viewModelFactory }
    private val popupViewModel by viewModels<AchPaymentValidationViewModel> { viewModelFactory }

    override val presenter: MvpPresenter<*>? get() {
        return null
    }

    override fun getLayoutResId(): Int
        = R.layout.activity_ach_enrollment_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)

        val activityTitle = getString(R.string.checking_account_setup)
        setActionBarTitle(activityTitle)

        // When started with trigger_bim_processing, poll for the payment result and publish its status
        val doPayPalProcessing = intent.extras?.getBoolean("trigger_bim_processing") == true
        // A missing extras bundle or a missing flag both count as false, so polling starts only
        // when the flag is explicitly true.
        // A view model that kept its status over a recreation is already polling.
        if (doPayPalProcessing && popupViewModel.bimPaymentValidationStatus.value == BimPaymentValidationStatus.NONE) {
            // Status is set to PROCESSING before polling starts, so observers see it until a
            // callback sets SUCCESS or FAILURE.
            popupViewModel.bimPaymentValidationStatus.value =
                (BimPaymentValidationStatus.PROCESSING)
            popupViewModel.pollForAchPayment(
                onConfirm = { popupViewModel.bimPaymentValidationStatus.value = (BimPaymentValidationStatus.SUCCESS) },
                onTimeout = { popupViewModel.bimPaymentValidationStatus.value = (BimPaymentValidationStatus.FAILURE) },
            )
        }

        // The fragment is added only once environment and user have loaded, so it can rely on user
        // and bimUrl being set.
        viewModel.loadEnvironmentAndUser({ onRequestError(it, Throwable()) }) {
            // On recreation the fragment manager restores the existing fragment; adding it again
            // would stack a duplicate in the container.
            if (savedInstanceState == null) {
                // Begin the transaction to add the fragment
                supportFragmentManager.commit {
                    setReorderingAllowed(true)
                    // The fragment gets the activity's intent extras as its arguments, including
                    // trigger_bim_processing.
                    add<AchEnrollmentFragment>(
                        containerViewId = R.id.fragment_container,
                        tag = TAG,
                        args = intent.extras,
                    )
                }
            }
        }
    }

    companion object {
        const val TAG = "ach_enroll_fragment"
    }

}
