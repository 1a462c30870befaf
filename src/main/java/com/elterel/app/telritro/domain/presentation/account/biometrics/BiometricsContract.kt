/*
 * Declares the presenter side of the biometrics screen. It covers toggle handling, binding the
 * password field's text changes to validation, the confirm-prompt lifecycle and password
 * submission, plus the form binder's click and enabled-change callbacks.
 */
package com.elterel.app.telritro.domain.presentation.account.biometrics

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import com.elterel.app.telritro.domain.validation.FormInputBinder
import io.reactivex.Observable

interface BiometricsContract : MvpPresenter<BiometricsScreen>,
  FormInputBinder.ClickListener, FormInputBinder.EnabledChangeListener {
  fun onBiometricsToggled(enabled: Boolean)
  fun bindPasswordField(passwordTextChangeEvent: Observable<CharSequence>)
  fun hideConfirmPrompt()
  fun startValidation()
  fun verifyEmailMatch()
  fun stopValidation()
  fun submitPassword(password: String)
}
