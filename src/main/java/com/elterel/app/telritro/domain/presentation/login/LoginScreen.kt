package com.elterel.app.telritro.domain.presentation.login

import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.base.MvpView
import com.elterel.app.telritro.domain.util.analytics.LoginMethod
import io.reactivex.Completable
import io.reactivex.Notification
import io.reactivex.Single

/**
 * View side of the login flow, driven by LoginPresenter. Error labels and the biometric button
 * come in show/hide pairs, and the presenter picks between them from validation callbacks.
 * loginWithToken is used when a credential login ends in a RedirectException, and the token passed
 * in is null when that exception has no message.
 */
interface LoginScreen : MvpView {

  /**
   * Shows the sign up screen
   */
  fun showSignUp()

  /**
   * Shows the loading state while logging in
   */
  fun showLoading()

  /**
   * Return a [Single] that emits a [Boolean] based on whether the user agreed
   */
  fun observeAgreement(): Single<Boolean>

  /**
   * Shows the biometric login button, enabling users to login with biometrics
   */
  fun showBiometricButton()

  /**
   * Called once the user is logged in
   */
  fun onLoginSuccess()

  /**
   * Shows the forgot password form
   */
  fun showForgotPasswordForm()

  /**
   * Clears the error labels
   */
  fun clearErrors()

  /**
   * Show the error label for an invalid password
   */
  fun showPasswordError()

  /**
   * Hides the forgot password form
   */
  fun hideForgotPasswordForm()

  /**
   * Shows the error label for an email invalid
   */
  fun showEmailError()

  /**
   * Hides the error label for email invalid field
   */
  fun hideEmailError()

  /**
   * Biometric auth prompt and initiate
   */
  fun getBiometricAuthentication() : Completable

  /**
   * Hides the biometric login button
   */
  fun hideBiometricButton()

  /**
   * Hide the error label for a password field
   */
  fun hidePasswordError()

  /** Logs in with the token taken from a login redirect */
  fun loginWithToken(token: String?, loginProviderType: LoginMethod): Single<Notification<User>>

  /**
   * Return a [Completable] that completes once the user has given consent
   */
  fun getConsentAwaiter(): Completable

  /**
   * Shows a login error
   */
  fun showLoginError()
}
