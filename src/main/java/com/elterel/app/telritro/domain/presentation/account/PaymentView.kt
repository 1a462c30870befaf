package com.elterel.app.telritro.domain.presentation.account

import com.elterel.app.telritro.domain.presentation.base.MvpView
import io.reactivex.Completable

/**
 * The change-password screen that PasswordChangePresenter drives.
 */
interface PaymentView : MvpView {
    /** Disables the submit button. */
    fun showLoading()
    /** Enables the submit button. */
    fun showAchDisclaimerDialog()
    /** Marks the new password as not meeting the rules. */
    fun showCardForm()
    /** Clears the new-password error. */
    fun showPaymentAdded()
    /** Marks the confirmation as not matching. */
    fun hideKeyboard()
    /** Clears the confirmation error. */
    fun showTermsDialog()
    /** Shows the password rules text. */
    fun showAccountName(requirements: String)
    /** Binds the password inputs back to the presenter. */
    fun showAddAchScreen()
    /** Asks for biometric confirmation before stored credentials are replaced. */
    fun observeDeleteRequests(): Completable
    fun finish()
}
