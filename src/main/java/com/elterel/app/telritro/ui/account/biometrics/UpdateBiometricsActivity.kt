/*
 * Hosts the biometrics settings screen: toggling its switch is sent to the presenter, and the
 * presenter's screen calls are passed on to a password-confirmation bottom sheet. The sheet
 * reference is the state these methods share. Every forwarding call does nothing while it is null.
 * It is set when the sheet is shown, recovered by tag after recreation, and cleared in
 * navigateHome. Biometric success reads the sheet's password field and submits it. Failure instead
 * binds that field's text changes and starts validation.
 */
package com.elterel.app.telritro.ui.account.biometrics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import app.telritro.com.telritro.R
import biometric.BiometricPromptManager
import com.google.android.material.textfield.TextInputEditText
import com.elterel.app.telritro.databinding.UpdateBiometricsBinding
import com.elterel.app.telritro.domain.presentation.account.biometrics.BiometricsCallback
import com.elterel.app.telritro.domain.presentation.account.biometrics.BiometricsPresenter
import com.elterel.app.telritro.domain.presentation.account.biometrics.BiometricsScreen
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.getTrimmedText
import com.elterel.app.telritro.ui.util.textChanges
import confirmpassword.ConfirmPasswordBottomFragment
import javax.inject.Inject
import io.reactivex.Completable

class UpdateBiometricsActivity : BaseActivity2<UpdateBiometricsBinding>(), BiometricsScreen, BiometricsCallback {

    override val analyticsTrackingScreenName = "Update Biometrics Settings"

    @Inject
    override lateinit var presenter: BiometricsPresenter

    private var confirmPasswordBottomFragment: ConfirmPasswordBottomFragment? = null

    override fun createBinding(inflater: LayoutInflater) = UpdateBiometricsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
        presenter.attachView(this)
        presenter.verifyEmailMatch()
        presenter.stopValidation()
        setActionBarHomeEnabled(true)

        // After recreation the fragment manager restores the sheet on its own, so the reference is
        // looked up again by tag; without this, every forwarding call would be a no-op.
        if (savedInstanceState != null) {
            confirmPasswordBottomFragment =
                supportFragmentManager.findFragmentByTag(CONFIRM_PASSWORD_FRAGMENT_TAG) as ConfirmPasswordBottomFragment?
        }
    }

    override fun onMenuCreated(menu: Menu?) {
        // Hides the close action so this screen offers only the home/up button.
        val closeMenuItem = menu?.findItem(R.id.action_close)
        closeMenuItem?.isVisible = false
    }

    override fun biometricAuthentication(): Completable {
        // The authenticate result is adapted to a Completable, so the presenter sees only
        // completion or an error and no emitted value.
        return BiometricPromptManager.Builder(this)
            .apply { subtitle = getString(R.string.biometric_dialog_save_subtitle) }
            .build()
            .authenticate(this).toCompletable()
    }

    override fun hideConfirmPrompt() {
        // A new sheet is created on every call, replacing any earlier reference; its tag matches
        // CONFIRM_PASSWORD_FRAGMENT_TAG, so onCreate can find it after recreation.
        confirmPasswordBottomFragment = ConfirmPasswordBottomFragment()
        confirmPasswordBottomFragment?.show(supportFragmentManager, "confirm_password_fragment")
    }

    override fun showPasswordMismatch() {
        confirmPasswordBottomFragment?.showPasswordMismatch()
    }

    override fun showBiometricsError() {
        confirmPasswordBottomFragment?.showBiometricsError()
    }

    override fun showBiometricsPrompt() {
        confirmPasswordBottomFragment?.showBiometricsPrompt()
    }

    override fun hideBiometricsPrompt() {
        confirmPasswordBottomFragment?.hideBiometricsPrompt()
    }

    override fun showProgress() {
        confirmPasswordBottomFragment?.showProgress()
    }

    override fun navigateHome() {
        confirmPasswordBottomFragment?.navigateHome()
        // Once cleared, later forwarding calls do nothing until the sheet is shown again.
        confirmPasswordBottomFragment = null
    }

    override fun verifyEmailMatch() {
        binding.biometricAuthSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.onBiometricsToggled(isChecked) }
    }

    override fun onSuccess() {
        // Nothing is submitted if the sheet, its view or its password field is absent.
        confirmPasswordBottomFragment?.view?.findViewById<TextInputEditText>(R.id.password_Et)
            ?.getTrimmedText()?.let { text ->
                presenter.submitPassword(text)
            }
    }

    override fun onFailure() {
        confirmPasswordBottomFragment?.view?.findViewById<TextInputEditText>(R.id.password_Et)
            ?.textChanges()?.let {
                // The text-change stream is bound before startValidation, so validation has input
                // to watch from the start.
                presenter.bindPasswordField(it)
                confirmPasswordBottomFragment?.hideBiometricsPrompt()
                presenter.startValidation()
            }
    }

    override fun setLoading(loading: Boolean) {
        // If this changes the switch state, the listener set in verifyEmailMatch fires and reports
        // the new state to the presenter.
        binding.biometricAuthSwitch.isChecked = loading
    }

    override fun onCancel() {
        presenter.hideConfirmPrompt()
    }

    override fun showPasswordMatched() {
        confirmPasswordBottomFragment?.showPasswordMatched()
    }

    companion object {

        private const val CONFIRM_PASSWORD_FRAGMENT_TAG = "confirm_password_fragment"
    }
}
