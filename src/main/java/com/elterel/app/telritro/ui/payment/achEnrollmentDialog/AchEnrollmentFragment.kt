/*
 * Hosts a Compose enrollment screen inside a view-binding fragment, feeding it a URL and a status
 * from two activity-scoped view models. When the scaffold reports a saved id, the fragment submits
 * it through BimPaymentViewModel, sets the shared status to PROCESSING and starts polling in
 * AchPaymentValidationViewModel, whose callbacks move the status to SUCCESS or FAILURE. Injection
 * in onCreate must run before either view model is first read, because both are built from the
 * injected factory.
 */
package com.elterel.app.telritro.ui.payment.achEnrollmentDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.elterel.app.telritro.databinding.FragmentAchEnrollmentDialogBinding
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import com.elterel.app.telritro.domain.util.analytics.TagSource
import com.elterel.app.telritro.ui.base.ViewBindingFragment
import com.elterel.app.telritro.ui.payment.achEnrollmentDialog.composables.AchEnrollScaffold as achEnrollScaffold
import com.elterel.app.telritro.ui.util.getAppComponent
import app.errors.ErrorCode
import javax.inject.Inject
import validation.BimPaymentValidationStatus
import app.viewmodel.ViewModelFactory

class AchEnrollmentFragment :
    ViewBindingFragment<FragmentAchEnrollmentDialogBinding>(),
    TagSource {

    /**
     * Returns null, so no MVP presenter is attached to this fragment.
     */
    override val presenter: MvpPresenter<*>? get() = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val analyticsTrackingScreenName: String = "ACH Enrollment"
    /**
     * Supplies the fixed screen name that trackScreen receives in onResume.
     */
    override fun getTag2() = analyticsTrackingScreenName

    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance
     * along with its URL and user.
     */
    val viewModel: BimPaymentViewModel by activityViewModels { viewModelFactory }

    private val popupViewModel: AchPaymentValidationViewModel by activityViewModels { viewModelFactory }

    private fun handleError(error: ErrorCode) {
        // Pairs the error code with a fresh Throwable that has no message, since onRequestError
        // takes both.
        onRequestError(error, Throwable())
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAchEnrollmentDialogBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills viewModelFactory; the lazy view model delegates read it on first access, which
        // comes later in onCreateView and onResume.
        context?.getAppComponent()?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // A true bim_navigate_to_login argument appends &flowName=login to bimUrl; a missing or
        // false one appends nothing.
        val loginUrlQuery =
            if (arguments?.getBoolean("bim_navigate_to_login", false) == true) "&flowName=login" else ""
        binding.webViewContainer.setContent {
            // No scaffold is drawn while bimUrl is empty.
            if (viewModel.bimUrl.value.isNotEmpty()) {
                // On a saved id the value is submitted, the status becomes PROCESSING and polling
                // starts; retry skips the submit and only restarts polling, and done finishes the
                // whole activity.
                achEnrollScaffold(
                    user = viewModel.user,
                    url = viewModel.bimUrl.value + loginUrlQuery,
                    bimPaymentValidationStatus = popupViewModel.bimPaymentValidationStatus.value,
                    handleDoneClick = {
                        activity?.finish()
                    },
                    saveBimId = { event: String, bimId: String ->
                        viewModel.submitBimPayment(
                            id = bimId,
                            event = event,
                            handleError = { error -> handleError(error) })
                        popupViewModel.bimPaymentValidationStatus.value =
                            BimPaymentValidationStatus.PROCESSING
                        popupViewModel.pollForAchPayment(
                            onConfirm = {
                                popupViewModel.bimPaymentValidationStatus.value =
                                    BimPaymentValidationStatus.SUCCESS

                            },
                            onTimeout = {
                                popupViewModel.bimPaymentValidationStatus.value =
                                    BimPaymentValidationStatus.FAILURE
                            }
                        )
                    },
                    handleRetryClick = {
                        popupViewModel.bimPaymentValidationStatus.value =
                            BimPaymentValidationStatus.PROCESSING
                        popupViewModel.pollForAchPayment(
                            onConfirm = {
                                popupViewModel.bimPaymentValidationStatus.value =
                                    BimPaymentValidationStatus.SUCCESS
                            },
                            onTimeout = {
                                popupViewModel.bimPaymentValidationStatus.value =
                                    BimPaymentValidationStatus.FAILURE
                            }
                        )
                    }
                )
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reports this fragment, tagged as ACH Enrollment, each time it resumes.
        viewModel.trackScreen(this)
    }
}
