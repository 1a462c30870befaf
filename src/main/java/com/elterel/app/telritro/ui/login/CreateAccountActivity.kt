/*
 * Runs the account-creation form in one of two modes, chosen by whether the launching intent
 * carries a SocialAccount under "Social_Info". In social mode the password section is hidden and
 * the verify button calls createSocialAccount; otherwise it calls createAccount with the typed
 * password. onCreate injects dependencies, attaches and starts the presenter, passes it the mode
 * and calls initialize, then wires listeners and prefills fields from an optional SocialProfile.
 * After that the presenter drives the screen through the CreateAccountView callbacks: it pulls
 * text-change streams for each field, toggles per-field errors, enables or disables the verify
 * button and shows or hides the offer switches.
 */
package com.elterel.app.telritro.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.MenuItem
import android.widget.TextView
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.presentation.login.CreateAccountPresenter
import com.elterel.app.telritro.domain.presentation.login.CreateAccountView
import com.elterel.app.telritro.domain.presentation.login.VerificationDialogListener
import com.elterel.app.telritro.domain.login.SocialAccount
import com.elterel.app.telritro.domain.login.SocialProfile
import com.elterel.app.telritro.ui.main.MainActivity
import com.elterel.app.telritro.ui.util.DateOfBirthWatcher
import com.elterel.app.telritro.ui.util.appComponent
import com.elterel.app.telritro.ui.util.clearError
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show
import com.elterel.app.telritro.ui.util.showError
import com.elterel.app.telritro.ui.util.textChanges
import com.elterel.app.telritro.ui.util.textOf
import com.elterel.app.telritro.ui.base.BaseActivity
import java.util.Locale
import javax.inject.Inject

class CreateAccountActivity : BaseActivity(), CreateAccountView, VerificationDialogListener {

    /**
     * A fixed label that the base class gets through this override for analytics.
     */
    override val analyticsTrackingScreenName: String
        get() = "Create Account"

    /**
     * Set by appComponent.inject in onCreate, so any use before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var presenter: CreateAccountPresenter

    /**
     * Null selects the plain email-and-password flow. It is read once in onCreate to pick the mode
     * and again on each verify click for the id and provider.
     */
    private var socialAccount: SocialAccount? = null

    // The layout's views, looked up by id as the removed synthetic accessors did.
    private val email_Et: android.widget.EditText get() = findViewById(R.id.email_Et)
    /**
     * None of these getters cache, so every access runs a new findViewById, and each one returns a
     * view only after the base class has set the layout.
     */
    private val confirm_email_Et: android.widget.EditText get() = findViewById(R.id.confirm_email_Et)
    private val first_name_Et: android.widget.EditText get() = findViewById(R.id.first_name_Et)
    private val last_name_Et: android.widget.EditText get() = findViewById(R.id.last_name_Et)
    private val phone_number_Et: android.widget.EditText get() = findViewById(R.id.phone_number_Et)
    private val password_Et: android.widget.EditText get() = findViewById(R.id.password_Et)
    private val confirm_password_Et: android.widget.EditText get() = findViewById(R.id.confirm_password_Et)
    private val date_of_birth_Et: android.widget.EditText get() = findViewById(R.id.date_of_birth_Et)
    private val year_of_birth_Et: android.widget.EditText get() = findViewById(R.id.year_of_birth_Et)
    /**
     * These input layouts, not the edit texts, hold the error messages that the show and clear
     * callbacks below set.
     */
    private val email_layout: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.email_layout)
    private val confirm_email_layout: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.confirm_email_layout)
    private val first_name_layout: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.first_name_layout)
    private val last_name_layout: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.last_name_layout)
    private val phone_number_layout: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.phone_number_layout)
    private val password_layout: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.password_layout)
    private val password_confirm_layout: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.password_confirm_layout)
    private val dob_layout: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.dob_layout)
    private val yob_layout: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.yob_layout)
    private val password_container: android.view.View get() = findViewById(R.id.password_container)
    private val receive_alcohol_offers_layout: android.view.View get() = findViewById(R.id.receive_alcohol_offers_layout)
    private val receive_tobacco_offers_layout: android.view.View get() = findViewById(R.id.receive_tobacco_offers_layout)
    private val legal_text: android.view.View get() = findViewById(R.id.legal_text)
    private val verify_account_Btn: android.view.View get() = findViewById(R.id.verify_account_Btn)
    /**
     * These switches are read only when verify is clicked, so their state at that moment is what
     * gets submitted.
     */
    private val email_promotions_switch: androidx.appcompat.widget.SwitchCompat get() = findViewById(R.id.email_promotions_switch)
    private val alcohol_switch: androidx.appcompat.widget.SwitchCompat get() = findViewById(R.id.alcohol_switch)
    private val tobacco_switch: androidx.appcompat.widget.SwitchCompat get() = findViewById(R.id.tobacco_switch)

    /**
     * The base class inflates this layout, which every view getter above depends on.
     */
    override fun getLayoutResId() = R.layout.activity_create_account

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to run before the presenter is touched on the next line.
        appComponent.inject(this)

        // The view is attached before start, so any callbacks start makes already have this
        // activity to act on.
        presenter.attachView(this)
        presenter.start()

        socialAccount = intent.extras?.getParcelable("Social_Info")

        val isSocial = socialAccount != null

        if (isSocial) {
            password_container.hide()
        }

        // The mode is passed before initialize runs; keep this order if either call moves.
        presenter.setSocialMode(isSocial)
        presenter.initialize()

        // isSocial is captured by the click listener, so the mode is fixed for this instance.
        setupInputListeners(isSocial)

        setHomeButtonEnabled(false)

        val socialProfile = intent.extras?.getParcelable<SocialProfile>("Social_Profile")
        socialProfile?.let {
            // The same email goes into both email fields so the confirmation starts out matching.
            email_Et.setText(it.email, TextView.BufferType.EDITABLE)
            confirm_email_Et.setText(it.email, TextView.BufferType.EDITABLE)

            first_name_Et.setText(it.firstName)
            last_name_Et.setText(it.lastName)
            phone_number_Et.setText(it.phoneNumber)

            // In social mode the password fields are hidden, so focus goes to the phone number;
            // otherwise it goes to the password field.
            if (isSocial) {
                phone_number_Et.requestFocus()
            } else {
                password_Et.requestFocus()
            }
        }
    }

    /**
     * finish does not tear the activity down at once, so presenter.close still runs after it.
     */
    override fun close() {
        setResult(Activity.RESULT_OK)
        finish()
        presenter.close()
    }

    override fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // With CLEAR_TOP, if MainActivity is already in the task, every activity above it, this
        // one included, is finished. SINGLE_TOP then hands the intent to that existing instance
        // instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        startActivity(intent)
    }

    /**
     * Returns true for every item, so all menu selections count as handled, but only action_close
     * does anything.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item?.itemId == R.id.action_close) {
            presenter.onCloseClicked()
        }

        return true
    }

    private fun setupInputListeners(isSocial: Boolean) {
        // Phone input is always formatted with United States conventions, whatever the device
        // locale.
        phone_number_Et.addTextChangedListener(
                PhoneNumberFormattingTextWatcher(Locale.US.country))

        date_of_birth_Et.addTextChangedListener(DateOfBirthWatcher())

        verify_account_Btn.setOnClickListener {
            if (isSocial) {
                // This branch only runs when socialAccount was non-null in onCreate, so the 0L and
                // empty-string fallbacks only cover a null id or provider.
                presenter.createSocialAccount(
                        socialAccount?.id ?: 0L,
                        email_Et.textOf(),
                        first_name_Et.textOf(),
                        last_name_Et.textOf(),
                        phone_number_Et.textOf(),
                        socialAccount?.providerId ?: "",
                        email_promotions_switch.isChecked,
                        alcohol_switch.isChecked,
                        tobacco_switch.isChecked)
            } else {
                // The confirm-password text is not sent here; password matching goes through the
                // streams bound in bindPasswordInput.
                presenter.createAccount(
                        email_Et.textOf(),
                        password_Et.textOf(),
                        first_name_Et.textOf(),
                        last_name_Et.textOf(),
                        phone_number_Et.textOf(),
                        email_promotions_switch.isChecked,
                        alcohol_switch.isChecked,
                        tobacco_switch.isChecked)
            }
        }
    }

    override fun bindDateOfBirthInput() {
        // Both date fields go to one bind call so the presenter can check them together.
        presenter.bindDobInputs(date_of_birth_Et.textChanges(), year_of_birth_Et.textChanges())
    }

    override fun bindYearOfBirthInput() {
        presenter.bindYearOfBirthInput(year_of_birth_Et.textChanges())
    }

    override fun bindLastNameInput() {
        presenter.bindLastNameInput(last_name_Et.textChanges())
    }

    override fun bindFirstNameInput() {
        presenter.bindFirstNameInput(first_name_Et.textChanges())
    }

    override fun bindPhoneInput() {
        presenter.bindPhoneInput(phone_number_Et.textChanges())
    }

    override fun bindPasswordInput() {
        // Password and confirmation are bound as a pair so the presenter can compare them and call
        // showPasswordMismatchError.
        presenter.bindPasswordInputs(
                password_Et.textChanges(),
                confirm_password_Et.textChanges())
    }

    override fun bindEmailInput() {
        // Email and confirmation are bound as a pair so mismatches show up on the confirmation
        // field.
        presenter.bindEmailInputs(
                email_Et.textChanges(),
                confirm_email_Et.textChanges())
    }

    override fun clearEmailError() {
        email_layout.clearError()
    }

    override fun showEmailError() {
        email_layout.showError(getString(R.string.email_not_valid))
    }

    override fun clearPasswordError() {
        password_layout.clearError()
    }

    override fun showPasswordError() {
        password_layout.showError(getString(R.string.password_not_valid))
    }

    override fun clearYobError() {
        yob_layout.clearError()
    }

    override fun showYobError(){
        yob_layout.showError(getString(R.string.yob_error))
    }

    override fun clearDobError() {
        dob_layout.clearError()
    }

    override fun showDobError() {
        dob_layout.showError(getString(R.string.dob_error))
    }

    override fun clearPhoneError() {
        phone_number_layout.clearError()
    }

    override fun showPhoneError() {
        phone_number_layout.showError(getString(R.string.phone_number_error))
    }

    override fun clearFirstNameError() {
        first_name_layout.clearError()
    }

    override fun showFirstNameError() {
        first_name_layout.showError(getString(R.string.first_name_error))
    }

    override fun clearLastNameError() {
        last_name_layout.clearError()
    }

    override fun showLastNameError() {
        last_name_layout.showError(getString(R.string.last_name_error))
    }

    override fun clearConfirmEmailError() {
        confirm_email_layout.clearError()
    }

    /**
     * The mismatch message goes on the confirmation layout, and clearConfirmEmailError removes it.
     */
    override fun showEmailMismatchError() {
        confirm_email_layout.showError(getString(R.string.emails_dont_match))
    }

    override fun clearPasswordConfirmError() {
        password_confirm_layout.clearError()
    }

    override fun showPasswordMismatchError() {
        password_confirm_layout.showError(getString(R.string.password_match_error))
    }

    /**
     * The presenter calls these two to gate submission; the click listener itself does no
     * validation.
     */
    override fun disableVerifyButton() {
        verify_account_Btn.isEnabled = false
    }

    override fun enableVerifyButton() {
        verify_account_Btn.isEnabled = true
    }

    /**
     * Reads the raw text at call time, for example "03/14" and "1990" as typed, with no parsing
     * here.
     */
    override fun submitDateOfBirth() {
        presenter.submitDateOfBirth(date_of_birth_Et.text.toString(), year_of_birth_Et.text.toString())
    }

    override fun setOffersVisible(visible: Boolean) {
        if (visible) {
            receive_alcohol_offers_layout.show()
            receive_tobacco_offers_layout.show()
            legal_text.show()
        } else {
            receive_alcohol_offers_layout.hide()
            receive_tobacco_offers_layout.hide()
            // Hiding also unchecks both switches, so a later verify click cannot submit alcohol or
            // tobacco opt-ins that the user cannot see. Showing the offers again does not restore
            // the old state.
            tobacco_switch.isChecked = false
            alcohol_switch.isChecked = false
            legal_text.hide()
        }
    }

    override fun showVerificationDialog(email: String) {
        // The activity is passed both as the context and as the VerificationDialogListener.
        VerificationDialog(this@CreateAccountActivity, email, this@CreateAccountActivity).show()
    }
}
