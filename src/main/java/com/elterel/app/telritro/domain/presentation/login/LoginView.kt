package com.elterel.app.telritro.domain.presentation.login

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import io.reactivex.Observable

/**
 * Presenter contract for the login screen, bound to a LoginScreen view. It extends MvpPresenter,
 * and LoginPresenter implements it. The bind calls pass text changes on to a FormInputBinder, and
 * loginWithBiometrics does nothing unless biometric login is ready.
 */
interface LoginView : MvpPresenter<LoginScreen> {

    /**
     * Login user
     * @param email: User email address
     * @param password
     */
    fun login(email: String, password: String)

    /**
     * Binds the password text changes to the form validation
     */
    fun bindPasswordChanges(passwordTextChangeEvent: Observable<CharSequence>)

    /**
     * Hands this presenter to the form validation
     */
    fun observeValidation()

    /**
     * Ties the form validation to this presenter's disposables and resets the forgot password form
     */
    fun resetValidation()

    /**
     * Binds the email text changes to the form validation
     */
    fun bindEmailChanges(emailTextChangeEvent: Observable<CharSequence>)

    /**
     * Initiate the user's password reset request with the provided email
     */
    fun requestPasswordReset(email: String)

    /**
     * Handle the case where the user wishes to sign up a account instead of login
     */
    fun onSignUpClicked()

    /**
     * Handle the user leaving the login form
     */
    fun onLoginCancelled()

    //********************  Biometrics ***************************************************//
    /**
     * User interactions with biometric authentication
     */
    fun loginWithBiometrics()

    /**
     * Lets the view proceed when the user is already logged in
     */
    fun checkExistingLogin()
}
