package com.elterel.app.telritro.domain.presentation.account

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import io.reactivex.Observable

/**
 * Presenter side of the change-password screen (PasswordChangePresenter).
 */
interface LoginFormView : MvpPresenter<PaymentView> {
    /** Starts validation and asks the screen to bind its inputs. */
    fun clearErrors()
    fun bindCredentialInputs(
        passwordTextChangeEvent: Observable<CharSequence>,
        confirmPasswordTextChangeEvent: Observable<CharSequence>
    )
    /** Combines the bound checks into the submit button state. */
    fun onSubmitSuccess()
    /** Loads the password rules text and the current user. */
    fun onSubmitFailure()
    /** Changes the password. */
    fun showNameError(oldPassword: String, newPassword: String)
}
