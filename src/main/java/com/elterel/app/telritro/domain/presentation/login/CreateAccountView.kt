package com.elterel.app.telritro.domain.presentation.login

import com.elterel.app.telritro.domain.presentation.base.MvpView

/**
 * View side of the older single-page sign-up form. The bind calls hand the form's text streams to
 * the presenter; each show/clear pair belongs to one field.
 */
interface CreateAccountView : MvpView, VerificationDialogListener {
    fun navigateToMain()
    fun bindDateOfBirthInput()
    fun bindYearOfBirthInput()
    fun bindLastNameInput()
    fun bindFirstNameInput()
    fun bindPhoneInput()
    fun bindPasswordInput()
    fun bindEmailInput()
    fun clearEmailError()
    fun showEmailError()
    fun clearPasswordError()
    fun showPasswordError()
    fun clearYobError()
    fun showYobError()
    fun clearDobError()
    fun showDobError()
    fun clearPhoneError()
    fun showPhoneError()
    fun clearFirstNameError()
    fun showFirstNameError()
    fun clearLastNameError()
    fun showLastNameError()
    fun clearConfirmEmailError()
    fun showEmailMismatchError()
    fun clearPasswordConfirmError()
    fun showPasswordMismatchError()
    fun disableVerifyButton()
    fun enableVerifyButton()
    /** Asks the view to pass its current birth date fields to the presenter. */
    fun submitDateOfBirth()
    /** The alcohol and tobacco opt-ins are offered only to adults. */
    fun setOffersVisible(visible: Boolean)
    fun showVerificationDialog(email: String)
}

/** Told when the "verify your email" dialog is closed. */
interface VerificationDialogListener {
    fun close()
}
