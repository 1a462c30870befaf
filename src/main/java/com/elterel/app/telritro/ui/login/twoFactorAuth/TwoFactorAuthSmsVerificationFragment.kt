/*
 * Runs the SMS code step inside the host activity, showing a Compose screen and passing results
 * back through the host's TwoFactorAuthNavigator. newInstance stores the token in the arguments,
 * and onAttach takes the host as navigator. onCreate injects and attaches the presenter, and
 * onCreateView reads the token and watches the activity-scoped SmsCodeViewModel. When smsValid
 * turns true, the entered code and token go to presenter.verifyCode. showAuthenticatedUser
 * forwards the user to the host, and the scaffold's callback cancels.
 */
package com.elterel.app.telritro.ui.login.twoFactorAuth

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import app.errors.ErrorCode
import app.viewmodel.ViewModelFactory
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.base.MvpView as BaseView
import com.elterel.app.telritro.domain.presentation.login.twoFactorAuth.TwoFactorAuthNavigator
import com.elterel.app.telritro.domain.presentation.login.twoFactorAuth.TwoFactorAuthPresenter
import com.elterel.app.telritro.domain.presentation.login.twoFactorAuth.TwoFactorAuthView
import com.elterel.app.telritro.ui.base.BaseFragment
import com.elterel.app.telritro.ui.login.SmsCodeViewModel
import com.elterel.app.telritro.ui.login.twoFactorAuth.composables.TwoFactorAuthScaffold
import com.elterel.app.telritro.ui.util.getAppComponent
import javax.inject.Inject

class TwoFactorAuthSmsVerificationFragment : BaseFragment(), TwoFactorAuthView {

    @Inject
    override lateinit var presenter: TwoFactorAuthPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var parentActivity: TwoFactorAuthNavigator

    private val analyticsTrackingScreenName = "Sms Code Verification"

    override fun getTag2(): String {
        return analyticsTrackingScreenName
    }

    /**
     * The host activity must implement the MvpView imported as BaseView, or this cast throws.
     */
    override fun showProgress2() = (activity as BaseView).showProgress2()

    override fun showEmptyState() = (activity as BaseView).showEmptyState()

    /**
     * The view model is scoped to the activity, so this fragment shares one SmsCodeViewModel
     * instance with the host, and that instance outlives recreation of this fragment's view.
     */
    val viewModel: SmsCodeViewModel by activityViewModels { viewModelFactory }

    override fun showAuthenticatedUser(user: User) = parentActivity.onAuthenticated(user)

    private lateinit var token: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement TwoFactorAuthNavigator, parentActivity stays
        // uninitialized and the first use of it throws.
        try {
            parentActivity = context as TwoFactorAuthNavigator
        } catch (ex: ClassCastException) {
            //empty catch
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let { getAppComponent(it)?.inject(this) }
        // The presenter is a lateinit injected field, so attachView must follow the inject call
        // above.
        presenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val tokenArgument = arguments?.getString(TWO_FACTOR_TOKEN)
        if (tokenArgument != null) {
            token = tokenArgument
        } else {
            onRequestError(ErrorCode.QT2005, Throwable())
            parentActivity.cancel()
        }

        // The observer is bound to viewLifecycleOwner, so it is dropped along with the view. A new
        // observer gets the latest value at once, so a view recreated while smsValid is true calls
        // verifyCode again.
        viewModel.smsValid.observe(viewLifecycleOwner) { valid ->
            if (valid) {
                presenter.verifyCode(viewModel.editValue, token)
            }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                TwoFactorAuthScaffold(
                    viewModel,
                ) {
                    parentActivity.cancel()
                }
            }
        }
    }

    companion object {
        private const val TWO_FACTOR_TOKEN = "2faToken"

        /**
         * Keeping the token in the arguments lets the framework restore it when the fragment is
         * recreated, and onCreateView reads it back from there.
         */
        fun newInstance(token: String): TwoFactorAuthSmsVerificationFragment {
            val bundle = Bundle()
            bundle.putString(TWO_FACTOR_TOKEN, token)

            val fragment = TwoFactorAuthSmsVerificationFragment()
            fragment.arguments = bundle

            return fragment
        }
    }


}
