/*
 * Enrols biometric login by chaining RxJava steps, each of which runs only after the previous one
 * emits: check the typed password, fetch the signed-in user's email, run the device biometric
 * prompt for that email, then store the email and password through the biometric login source.
 * Each step reports its own failure to the view. The inherited disposables hold top-level
 * subscriptions, while confirmPasswordPromptDisposables belongs to the confirm prompt.
 */
package com.elterel.app.telritro.domain.presentation.account.biometrics

import biometric.BiometricAuthException
import biometric.BiometricLoginSource
import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.domain.completableLoading
import com.elterel.app.telritro.domain.login.AccountInteractor
import com.elterel.app.telritro.domain.login.LoginCredentials
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.singleLoading
import com.elterel.app.telritro.domain.singleSchedulers
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.domain.validation.FormInputBinder
import app.errors.ErrorCode
import io.reactivex.Observable
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.SingleTransformer as c0_2
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Presentation class that will interact with [AccountInteractor], [AccountManager]
 * and [BiometricLoginSource] to enable or disable biometrics.
 */
class BiometricsPresenter @Inject constructor(
  private val loginInteractor: AccountInteractor,
  private val accountInteractor: AccountManager,
  private val biometricsUtil: BiometricLoginSource,
  private val validation: FormInputBinder
) : BasePresenter<BiometricsScreen>(), BiometricsContract {

  /**
   * stopValidation lends this set to the form binder. hideConfirmPrompt or a matched password
   * clears it, disposing its subscriptions while keeping the set reusable.
   */
  val confirmPasswordPromptDisposables = CompositeDisposable()

  override fun onBiometricsToggled(enabled: Boolean) {
    analytics.track(AnalyticsEvent.MarketingOptIn(enabled))

    if (enabled) {
      view?.hideConfirmPrompt()
    } else {
      // Turning the toggle off clears the cached email through the biometric login source.
      biometricsUtil.clearCachedEmail()
    }
  }

  override fun onClick(enabled: Boolean) {
    // Clicks reuse the enabled-change handler, so both show or hide the biometrics prompt from the
    // same boolean.
    onEnabledChanged(enabled)
  }

  override fun onEnabledChanged(enabled: Boolean) {
    if (enabled) {
      view?.showBiometricsPrompt()
    } else {
      view?.hideBiometricsPrompt()
    }
  }

  override fun bindPasswordField(passwordTextChangeEvent: Observable<CharSequence>) {
    // The presenter passes itself, since it implements the binder's listener interfaces.
    validation.bindVisible(passwordTextChangeEvent, this)
  }

  override fun hideConfirmPrompt() {
    confirmPasswordPromptDisposables.clear()
    view?.setLoading(false)
  }

  override fun startValidation() {
    validation.unbind(this)
  }

  override fun verifyEmailMatch() {
    disposables.add(getEmail()
      .compose(singleSchedulers<String>())
      .compose(singleLoading(view))
      .subscribe({
        // Loading is switched on only when the fetched email equals the cached one; the view is
        // asked to verify either way.
        if (it == biometricsUtil.getCachedEmail()) {
          view?.setLoading(true)
        }
        view?.verifyEmailMatch()
      }, {
        // The view still gets verifyEmailMatch on failure, followed by the error report.
        view?.verifyEmailMatch()
        view?.onRequestError(ErrorCode.QT3006, it)
      }))
  }

  override fun stopValidation() {
    validation.bindLifecycle(confirmPasswordPromptDisposables)
  }

  override fun submitPassword(password: String) {
    // verifyPassword completes empty on a mismatch, so no later step runs. Maybe.just re-emits the
    // email once the biometric prompt completes, so saveCredentials receives it.
    disposables.add(verifyPassword(password)
      .flatMap { getEmail().toMaybe() }
      .flatMap { authenticateBiometrics(it).andThen(Maybe.just(it)) }
      .flatMapCompletable { saveCredentials(it, password) }
      .subscribe({ }, { }))
  }

  private fun authenticateBiometrics(email: String): Completable {
    // fromCallable defers the eligibility check until subscription. A false result fails with a
    // BiometricAuthException carrying code 11, which doOnError sends to handleBiometricError
    // instead of the generic error report.
    return Single.fromCallable { biometricsUtil.canUseBiometricForEmail(email) }
      .flatMapCompletable {
        if (it) {
          view!!.biometricAuthentication()
        } else {
          Completable.error(BiometricAuthException("biometric error", errorCode = 11))
        }
      }
      .doOnError {
        view?.setLoading(false)
        when (it) {
          is BiometricAuthException -> biometricsUtil.handleBiometricError(it)
          else -> view?.onRequestError(ErrorCode.QT2002, it)
        }
      }
  }

  private fun getEmail(): Single<String> {
    return accountInteractor.getUser()
      .compose<User>(singleLoading(view))
      .map { it.email!! }
      .doOnError {
        view?.setLoading(false)
        view?.onRequestError(ErrorCode.QT3006, it)
      }
  }

  /**
   * A true check shows a match, clears the prompt subscriptions, navigates home and emits Unit. A
   * false check shows a mismatch, and the filter turns it into an empty completion.
   */
  private fun verifyPassword(password: String): Maybe<Unit> =
    loginInteractor.verifyPassword(password)
      .compose(singleSchedulers<Boolean>())
      .compose(c0_2<Boolean, Boolean> { upstream ->
        upstream
          .doOnSubscribe { view?.showProgress() }
          .doOnSuccess { view?.showBiometricsError() }
          .doOnError { view?.showBiometricsError() }
      })
      .doOnSuccess {
        if (it) {
          view?.showPasswordMatched()
        } else {
          view?.showPasswordMismatch()
        }
      }
      .filter { it }
      .doOnSuccess {
        confirmPasswordPromptDisposables.clear()
        view?.navigateHome()
      }
      .doOnError { view?.onRequestError(ErrorCode.QT2004, it) }
      .map { Unit }

  private fun saveCredentials(email: String, password: String): Completable {
    return Completable.fromAction {
      val credentials = LoginCredentials(email, password)
      biometricsUtil.saveCredentials(credentials)
      // Tracked only after saveCredentials returns without throwing.
      analytics.track(AnalyticsEvent.FeatureToggled(true))
    }
      .compose(completableLoading(view))
      .doOnError {
        view?.setLoading(false)
        view?.onRequestError(ErrorCode.QT2003, it)
      }
  }
}
