/*
 * Shows and edits the user's profile and notification settings in one screen, with an injected
 * presenter driving the form through the view callbacks below. onCreate injects and attaches the
 * presenter, sets click listeners and text watchers, and hides one of two sections depending on
 * the "account_view" extra. Many callbacks hand live text streams from input fields to the
 * presenter's bind methods, while others set or clear an error on one field's layout. setUser
 * stores the user that the update button and setAchEnabled later read, so it must run before
 * either.
 */
package com.elterel.app.telritro.ui.account

import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.Menu
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.ActivityUpdateAccountBinding
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.account.AccountFormView
import com.elterel.app.telritro.domain.presentation.account.AccountView2
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.util.ShortSlashMask
import com.elterel.app.telritro.ui.util.clearInputError
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.setInputError
import com.elterel.app.telritro.ui.util.show
import com.elterel.app.telritro.ui.util.textChanges
import org.threeten.bp.format.DateTimeFormatter as DateFormats
import org.threeten.bp.LocalDate
import java.util.Locale
import javax.inject.Inject

class UpdateAccountActivity : BaseActivity2<ActivityUpdateAccountBinding>(), AccountView2 {
    override val analyticsTrackingScreenName: String
        get() = "Update Profile Information"

    @Inject
    override lateinit var presenter: AccountFormView

    /**
     * Shared by the data binding, the update button and setAchEnabled, which changes its marketing
     * flags in place.
     */
    private lateinit var serviceUser: User

    override fun createBinding(inflater: LayoutInflater) = ActivityUpdateAccountBinding.inflate(inflater)

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
        presenter.attachView(this)
        presenter.hideSaveProgress()
        presenter.clearForm()
        presenter.showSaveProgress()
        setupListeners()
        setActionBarHomeEnabled(true)
        // Enables the update button at start; showRelinkPrompt is the callback that disables it.
        showSaveError()
        // If extras are missing or account_view has any other value, both sections stay visible
        // and the bar title is left unchanged.
        intent.extras?.run {
            when (getString("account_view")) {
                "profile" -> {
                    binding.notificationsContainer.hide()
                    // Inside run the receiver is the Bundle, whose getString takes a key; passing
                    // a resource Int resolves to the activity's getString instead.
                    setActionBarTitle(getString(R.string.profile_title))
                }
                "notifications" -> {
                    binding.accountInfoContainer.hide()
                    binding.faqBtn.hide()
                    setActionBarTitle(getString(R.string.notifications_title))
                }
            }
        }
    }

    override fun onMenuCreated(menu: Menu?) {
        menu?.findItem(R.id.action_close)?.isVisible = false
    }

    override fun setUser(
            dateOfBirth: LocalDate?,
            user: User?) {
        // A null user is replaced by a default User, so the lateinit field is always set once this
        // call returns.
        serviceUser = user ?: User()
        binding.user = serviceUser
        dateOfBirth?.run {
            // For example 1990-03-07 becomes 03/07 here and 1990 in the year field.
            binding.dateOfBirthEt.setText(format(DateFormats.ofPattern("MM/dd")))
            // 1804 stands for a birth year that was not given
            binding.yearOfBirthEt.setText(if (year != 1804) year.toString() else "")
        }
    }

    private fun setupListeners() {
        binding.updateAccountBtn.setOnClickListener {
            presenter.showVerifiedUser(serviceUser)
        }
        // Formats phone input by the rules of the country code "US".
        binding.phoneEt.addTextChangedListener(PhoneNumberFormattingTextWatcher(Locale.US.country))
        binding.dateOfBirthEt.addTextChangedListener(ShortSlashMask())
        binding.faqBtn.setOnClickListener { onFaqClicked() }
    }

    private fun onFaqClicked() {
        startActivity(Intent(this, FaqActivity::class.java))
    }

    override fun showNoPaymentState() {
        // Streams first-name edits to the presenter's bindPostalCodeInput.
        presenter.bindPostalCodeInput(binding.firstNameEt.textChanges())
    }

    override fun showNetworkError() {
        binding.firstNameLayout.setInputError(getString(R.string.first_name_error))
    }

    override fun showUnlinkDialog() {
        // The date-of-birth and year-of-birth fields are bound together, so the presenter gets
        // both streams in one call.
        presenter.bindAddressInputs(binding.dateOfBirthEt.textChanges(), binding.yearOfBirthEt.textChanges())
    }

    override fun showReverifyPrompt() {
        presenter.bindNameInput(binding.lastNameEt.textChanges())
    }

    override fun showRelinkPrompt() {
        binding.updateAccountBtn.isEnabled = false
    }

    override fun dismissForm() {
        presenter.showAddressError()
    }

    override fun showVerifyPrompt() {
        // Passes the current date and year text as snapshots, not streams.
        presenter.showValidationError(binding.dateOfBirthEt.text.toString(), binding.yearOfBirthEt.text.toString())
    }

    override fun hideVerifyPrompt() {
        presenter.bindExpiryInput(binding.emailEt.textChanges())
    }

    override fun showLinkingProgress() {
        binding.phoneLayout.setInputError(getString(R.string.phone_number_error))
    }

    override fun showSuccessMessage() {
        binding.dobLayout.setInputError(getString(R.string.dob_error))
    }

    override fun showFormErrors() {
        binding.emailLayout.setInputError(getString(R.string.email_not_valid))
    }

    override fun hideLinkingProgress() {
        binding.yobLayout.setInputError(getString(R.string.yob_error))
    }

    override fun showRetry() {
        binding.emailLayout.clearInputError()
    }

    override fun showProgress() {
        binding.firstNameLayout.clearInputError()
    }

    override fun showAccountDetails() {
        presenter.bindCvvInput(binding.yearOfBirthEt.textChanges())
    }

    override fun showAchDisclaimer() {
        presenter.bindCardNumberInput(binding.phoneEt.textChanges())
    }

    override fun showDeleteConfirm() {
        binding.lastNameLayout.setInputError(getString(R.string.last_name_error))
    }

    override fun showSaveError() {
        binding.updateAccountBtn.isEnabled = true
    }

    override fun showAccountForm() {
        binding.phoneLayout.clearInputError()
    }

    override fun showAccountSaved() {
        binding.yobLayout.clearInputError()
    }

    override fun hideProgress() {
        binding.lastNameLayout.clearInputError()
    }

    override fun showAchWarning() {
        binding.dobLayout.clearInputError()
    }

    override fun setAchEnabled(enabled: Boolean) {
        serviceUser.apply {
            // A null flag counts as false, so a flag stays true only if it was true and enabled is
            // true; for example null with enabled true becomes false, and any value with enabled
            // false becomes false.
            allowAlcoholMarketing = (allowAlcoholMarketing ?: false) && enabled
            allowTobaccoMarketing = (allowTobaccoMarketing ?: false) && enabled
        }
        // The offer toggles are hidden whenever marketing is disabled, matching the flags just
        // cleared.
        if(enabled) {
            binding.receiveAlcoholOffersLayout.show()
            binding.receiveTobaccoOffersLayout.show()
        } else {
            binding.receiveAlcoholOffersLayout.hide()
            binding.receiveTobaccoOffersLayout.hide()
        }
    }

    override fun setLoading(loading: Boolean) {
        // Legal text is visible only while loading is true.
        if (loading) binding.legalText.show() else binding.legalText.hide()
    }
}
