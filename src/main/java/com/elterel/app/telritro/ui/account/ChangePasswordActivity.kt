/*
 * Change-password screen that implements PaymentView and is driven by the injected LoginFormView
 * presenter through those view callbacks. The activity sends the presenter the text streams of the
 * new and confirm fields, and on submit it sends the trimmed old and new passwords. The presenter
 * answers through the callbacks: it enables or disables the submit button, sets or clears field
 * errors, shows the password rules text, or asks for a biometric check.
 */
package com.elterel.app.telritro.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.ChangePasswordBinding
import com.elterel.app.telritro.domain.presentation.account.LoginFormView
import com.elterel.app.telritro.domain.presentation.account.PaymentView
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.util.clearInputError
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.getTrimmedText
import com.elterel.app.telritro.ui.util.setInputError
import com.elterel.app.telritro.ui.util.textChanges
import javax.inject.Inject
import biometric.BiometricPromptManager as Biometrics
import io.reactivex.Completable

class ChangePasswordActivity : BaseActivity2<ChangePasswordBinding>(), PaymentView {

    override fun createBinding(inflater: LayoutInflater) = ChangePasswordBinding.inflate(inflater)

    override val analyticsTrackingScreenName = "Change Password"

    @Inject
    override lateinit var presenter: LoginFormView

    /**
     * Disables the submit button while loading.
     */
    override fun showLoading() {
        binding.setPasswordBtn.isEnabled = false
    }

    /**
     * Builds a biometric prompt with the change-password subtitle and turns its authentication
     * result into a Completable for the presenter to subscribe to.
     */
    override fun observeDeleteRequests(): Completable {
        val builder = Biometrics.Builder(this)
        builder.subtitle = getString(R.string.biometric_change_password)
        return builder.build()
            .authenticate(this)
            .toCompletable()
    }

    override fun hideKeyboard() {
        binding.confirmPasswordLayout.setInputError(getString(R.string.passwords_do_not_match))
    }

    override fun showAchDisclaimerDialog() {
        binding.setPasswordBtn.isEnabled = true
    }

    override fun showCardForm() {
        binding.newPasswordLayout.setInputError(getString(R.string.password_invalid))
    }

    override fun showAddAchScreen() {
        // Passes the live text changes of the new and confirm fields, so the presenter can react
        // as the user types.
        presenter.bindCredentialInputs(
            binding.newPasswordEt.textChanges(),
            binding.confirmPasswordEt.textChanges()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
        // The view must be attached before the presenter calls below, because the presenter may
        // answer them through this activity's callbacks.
        presenter.attachView(this)
        presenter.clearErrors()
        presenter.onSubmitSuccess()
        presenter.onSubmitFailure()
        bindPasswordButton()
        setActionBarHomeEnabled(true)
    }

    override fun showPaymentAdded() {
        binding.newPasswordLayout.clearInputError()
    }

    private fun bindPasswordButton() {
        binding.setPasswordBtn.setOnClickListener {
            onPasswordButtonClicked(it)
        }
    }

    private fun onPasswordButtonClicked(view: View) {
        // Sends the trimmed old and new passwords; the confirm field is not passed here and
        // reaches the presenter through its text stream.
        presenter.showNameError(
            binding.oldPasswordEt.getTrimmedText(),
            binding.newPasswordEt.getTrimmedText()
        )
    }

    override fun showAccountName(requirements: String) {
        binding.passwordRulesText.text = requirements
    }

    override fun showTermsDialog() {
        binding.confirmPasswordLayout.clearInputError()
    }

    override fun onMenuCreated(menu: Menu?) {
        menu?.findItem(R.id.action_close)?.isVisible = false
    }
}
