/*
 * Hosts the SMS two-factor step of login and reports its outcome to the caller as an activity
 * result. onCreate reads the "auth_token" extra and, on a fresh start, places a verification
 * fragment holding that token. The fragment then calls back through TwoFactorAuthNavigator:
 * onAuthenticated finishes with RESULT_OK and the user under "user", and cancel finishes with
 * RESULT_CANCELED.
 */
package com.elterel.app.telritro.ui.login.twoFactorAuth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.errors.ErrorCode
import app.telritro.com.telritro.R
import app.viewmodel.ViewModelFactory
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.presentation.login.twoFactorAuth.TwoFactorAuthNavigator
import com.elterel.app.telritro.ui.base.BaseActivity
import com.elterel.app.telritro.ui.login.SmsCodeViewModel
import com.elterel.app.telritro.ui.util.getAppComponent
import javax.inject.Inject

class TwoFactorAuthActivity : BaseActivity(), TwoFactorAuthNavigator {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * There is no presenter at activity level; the fragment holds the presenter that drives
     * verification.
     */
    override val presenter: BasePresenter<*>? = null

    override val analyticsTrackingScreenName = "Sms Code Verification"

    override fun getLayoutResId() = R.layout.activity_two_factor_auth

    private val viewModel: SmsCodeViewModel by viewModels { viewModelFactory }

    override fun onAuthenticated(user: User) {
        val intent = Intent()
        intent.putExtra("user", user)
        setResult(Activity.RESULT_OK, intent)
        finish()

    }

    override fun cancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before anything reads viewModelFactory, including the lazy viewModel
        // delegate.
        getAppComponent(this).inject(this)

        val token = intent?.getStringExtra("auth_token")

        // A missing or blank token ends the activity before any fragment is created, so from here
        // the fragment always receives a non-blank token.
        if (token == null || token.isBlank()) {
            onRequestError(ErrorCode.QT2005, Throwable())
            finish()
            return
        }

        // After recreation the fragment manager restores the existing fragment, so adding only
        // when savedInstanceState is null avoids a second copy stacked under the same TAG.
        if (savedInstanceState == null) {
            val fragment = TwoFactorAuthSmsVerificationFragment.newInstance(token)
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, fragment, TAG)
                .commit()
        }
    }

    companion object {
        const val TAG = "two_factor_auth_fragment"
    }

    override fun getTag2(): String {
        return analyticsTrackingScreenName
    }


}
