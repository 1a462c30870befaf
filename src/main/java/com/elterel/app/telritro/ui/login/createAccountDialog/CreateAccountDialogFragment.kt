/*
 * Runs account creation or SMS re-verification as a pager of page fragments, picked by the smsOnly
 * and reVerify arguments that newInstance stores. In onCreate the presenter is injected and
 * attached, and it is asked for an SMS code and feature flags before any view exists. A Compose
 * action row moves between pages and calls the presenter to submit. The presenter calls back
 * through the CreateAccountView methods to change page, start the SMS retriever or close the flow
 * through parent. The activity-scoped viewModel holds the entered values, the current page and the
 * SMS code for all pages.
 */
package com.elterel.app.telritro.ui.login.createAccountDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.tabs.TabLayoutMediator
import com.elterel.app.telritro.databinding.CreateAccountDialogBinding2 as CreateAccountDialogBinding
import com.elterel.app.telritro.domain.presentation.base.MvpView as BaseView
import com.elterel.app.telritro.domain.presentation.login.createAccountDialog.CreateAccountDialogListener
import com.elterel.app.telritro.domain.presentation.login.createAccountDialog.CreateAccountPresenter
import com.elterel.app.telritro.domain.presentation.login.createAccountDialog.CreateAccountView
import com.elterel.app.telritro.ui.base.ViewBindingFragment
import com.elterel.app.telritro.ui.login.createAccountDialog.composables.CreateAccountActionButtonDescription
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.hide
import app.errors.ErrorCode
import app.viewmodel.ViewModelFactory
import javax.inject.Inject

class CreateAccountDialogFragment : ViewBindingFragment<CreateAccountDialogBinding>(), CreateAccountView {

    @Inject
    override lateinit var presenter: CreateAccountPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so fragments that get this view model from the same activity share
     * its state. viewModelFactory must be injected before the first access.
     */
    val viewModel: CreateAccountViewModel by activityViewModels {
        viewModelFactory
    }

    private var fragmentAdapter: CreateAccountPagerAdapter? = null

    private val analyticsTrackingScreenName: String = "Create Account"
    override fun getTag2() = analyticsTrackingScreenName

    /**
     * Bundle key that saves and restores the pager's current page index.
     */
    private val CURRENT_VIEW_KEY = "current_view_key"

    /**
     * Assigned in onAttach when the host context implements the listener.
     */
    lateinit var parent: CreateAccountDialogListener

    /**
     * Acts as a back step. On the first page or the SMS verification page it cancels through the
     * parent; otherwise it goes back one page, for example from index 2 to index 1.
     */
    override fun showCreateAccountForm() {
        binding.fragmentPager?.let {
            if (it.currentItem == 0 || viewModel.currentPage.value == AccountStep.SMS_VERIFICATION) {
                parent.cancel()
            } else {
                it.currentItem -= 1
            }
        }
    }

    /**
     * Moves forward one page, clears the parent's loading state, then starts the SMS retriever.
     */
    override fun navigateToNextScreen() {
        binding.fragmentPager?.let {
            it.currentItem += 1
        }
        parent.setLoadingState(false)
        showSmsPrompt()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateAccountDialogBinding =
        CreateAccountDialogBinding.inflateAndAttach(inflater, container, false)


    override fun showAccountVerified() {
        parent.onSubmit()
    }

    /**
     * Verification begins only after the SMS Retriever client starts. If it fails to start, the
     * error is reported as QT3017 together with the exception.
     */
    override fun showSmsPrompt() {
        SmsRetriever.getClient(requireActivity())
            .startSmsRetriever()
            .addOnSuccessListener {
                presenter.verifyAccount()
            }
            .addOnFailureListener { exception ->
                onRequestError(ErrorCode.QT3017, exception)
            }
    }

    override fun showSmsCode(code: String) {
        viewModel.distributeCode(code)
    }

    override fun setVwkEnabled(enabled: Boolean) {
        viewModel.vwkEnabled.value = enabled
    }

    override fun showProgress2() {
        (activity as BaseView).showProgress2()
    }

    /**
     * Despite its name, this closes the flow through the parent.
     */
    override fun hideLoading3() {
        parent.cancel()
    }

    override fun showEmptyState() {
        (activity as BaseView).showEmptyState()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            this.parent = context as CreateAccountDialogListener
        } catch (e: ClassCastException) {
            // The calling activity does not implement CreateAccountDialogListener, swallow exception.
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any use of the lateinit presenter. attachView runs before the
        // SMS and feature-flag requests so the presenter already has this view to call back into.
        context?.getAppComponent()?.inject(this)
        presenter.attachView(this)
        presenter.sendSmsCode()
        presenter.loadFeatureFlags()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // If both flags are true, smsOnly wins because the when below checks it first.
        val smsOnly = requireArguments().getBoolean("smsOnly")
        val reVerify = requireArguments().getBoolean("reVerify")

        binding.fragmentPager?.let { fragmentPager ->
            fragmentAdapter = CreateAccountPagerAdapter(
                this, when {
                    // smsOnly gives one page, reVerify three and the default five, and each set
                    // ends with SMS verification.
                    smsOnly -> arrayOf<Fragment>(
                        CreateAccountSmsVerificationFragment(),
                    )
                    reVerify -> arrayOf<Fragment>(
                        CreateAccountReVerifyFragment(),
                        CreateAccountUserInfoFragment(),
                        CreateAccountSmsVerificationFragment(),
                    )
                    else -> arrayOf<Fragment>(
                        CreateAccountEmailFragment(),
                        CreateAccountPasswordFragment(),
                        CreateAccountUserInfoFragment(),
                        CreateAccountNotificationPreferencesFragment(),
                        CreateAccountSmsVerificationFragment(),
                    )
                }
            )

            fragmentPager.adapter = fragmentAdapter
            // The dots follow the pager position, and their tabs are made unclickable so they
            // can't change the page.
            TabLayoutMediator(binding.navigationDots, fragmentPager, true) { tab, _ ->
                tab.view.isClickable = false
            }.attach()
            // With swiping off, only the buttons and presenter callbacks change the page. A limit
            // of 1 keeps one neighbour on each side alive.
            fragmentPager.isUserInputEnabled = false
            fragmentPager.offscreenPageLimit = 1
            // After recreation the saved index is restored; otherwise the pager would start again
            // at the first page.
            savedInstanceState?.let {
                fragmentPager.currentItem = it.getInt(CURRENT_VIEW_KEY)
            }

            // Once the shared view model reports the entered code as valid, it is submitted
            // without a button press. The observer lives only as long as the view.
            viewModel.smsValid.observe(viewLifecycleOwner) { isValid ->
                if (isValid) {
                    presenter.submitVerificationCode(viewModel.editValue)
                }
            }

            binding.actionButtonContainer.setContent {
                CreateAccountActionButtonDescription(
                    viewModel = viewModel,
                    isReVerify = reVerify,
                    finishedButtonOnClick = {
                        if (!reVerify) {
                            // Creating an account needs a password; if none is set, the click does
                            // nothing.
                            viewModel.password.value?.let {
                                presenter.createAccount(
                                    viewModel.buildSignUpRequest(),
                                    it
                                )
                            }
                        } else {
                            // Re-verification updates the existing account from the same request
                            // and sends no password.
                            presenter.updateAccount(viewModel.buildSignUpRequest())
                        }
                    },
                    nextButtonOnClick = {
                        fragmentPager.currentItem += 1
                    },
                    clickableTextOnClick = {
                        parent.cancel()
                    },
                    sendVerificationButtonOnClick = {
                        presenter.onSmsPromptRequested()
                    },
                    verifyButtonOnClick = {
                        presenter.submitVerificationCode(viewModel.editValue)
                    })
            }
        }

        // The single SMS page needs no dots, and the retriever starts at once instead of waiting
        // for navigateToNextScreen.
        if (smsOnly) {
            binding.navigationDots.hide()
            parent.setLoadingState(false)
            showSmsPrompt()
        }

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under CURRENT_VIEW_KEY and read back in onCreateView.
        outState.putInt(CURRENT_VIEW_KEY, binding.fragmentPager.currentItem)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Puts the flags in the arguments so they survive recreation, where onCreateView reads
         * them with requireArguments.
         */
        fun newInstance(smsOnly: Boolean, reVerify: Boolean): CreateAccountDialogFragment {
            return CreateAccountDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("smsOnly", smsOnly)
                    putBoolean("reVerify", reVerify)
                }
            }
        }
    }
}
