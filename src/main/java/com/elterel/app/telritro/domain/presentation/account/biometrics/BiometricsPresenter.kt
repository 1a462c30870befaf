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
import ll.b_2
import ll.c0_2
import ll.m_2
import ll.x_2
import pl.a_2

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
   * Kept apart from disposables so the confirm-password prompt's subscriptions can be handled on
   * their own.
   */
  val confirmPasswordPromptDisposables = a_2()

  override fun onBiometricsToggled(enabled: Boolean) {
    analytics.track(AnalyticsEvent.MarketingOptIn(enabled))

    if (enabled) {
      view?.hideConfirmPrompt()
    } else {
      // Turning biometrics off forgets the cached email that verifyEmailMatch compares against.
      biometricsUtil.clearCachedEmail()
    }
  }

  override fun onClick(enabled: Boolean) {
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
    validation.bindVisible(passwordTextChangeEvent, this)
  }

  override fun hideConfirmPrompt() {
    confirmPasswordPromptDisposables.e()
    view?.setLoading(false)
  }

  override fun startValidation() {
    validation.unbind(this)
  }

  override fun verifyEmailMatch() {
    disposables.b(getEmail()
      .g(singleSchedulers<String>())
      .g(singleLoading(view))
      .G({
        // Loading is turned on only when the account email equals the cached one.
        // view.verifyEmailMatch runs in every case, including on error.
        if (it == biometricsUtil.cachedEmail) {
          view?.setLoading(true)
        }
        view?.verifyEmailMatch()
      }, {
        view?.verifyEmailMatch()
        view?.onRequestError(ErrorCode.QT3006, it)
      }))
  }

  override fun stopValidation() {
    validation.bindLifecycle(confirmPasswordPromptDisposables)
  }

  /**
   * The steps run in this order: check the password, fetch the account email, run the biometric
   * prompt for that email, then store the email with the typed password.
   */
  override fun submitPassword(password: String) {
    disposables.b(verifyPassword(password)
      .n { getEmail().L() }
      .n { authenticateBiometrics(it).f(m_2.t(it)) }
      .o { saveCredentials(it, password) }
      .D({ }, { }))
  }

  /**
   * An email that cannot use biometrics gets a BiometricAuthException with code 11 instead of the
   * prompt.
   */
  private fun authenticateBiometrics(email: String): b_2 {
    return x_2.v { biometricsUtil.canUseBiometricForEmail(email) }
      .s {
        if (it) {
          // The !! throws if the screen is detached when the prompt is due.
          view!!.biometricAuthentication()
        } else {
          b_2.u(BiometricAuthException("biometric error", code = 11))
        }
      }
      .r {
        view?.setLoading(false)
        // Biometric errors go back to the biometrics source. Any other error is shown as QT2002.
        when (it) {
          is BiometricAuthException -> biometricsUtil.handleBiometricError(it)
          else -> view?.onRequestError(ErrorCode.QT2002, it)
        }
      }
  }

  private fun getEmail(): x_2<String> {
    return accountInteractor.getUser()
      .g<User>(singleLoading(view))
      .z { it.email!! }
      .l {
        view?.setLoading(false)
        view?.onRequestError(ErrorCode.QT3006, it)
      }
  }

  private fun verifyPassword(password: String): m_2<Unit> =
    loginInteractor.verifyPassword(password)
      .g(singleSchedulers<Boolean>())
      .g(c0_2<Boolean, Boolean> { upstream ->
        upstream
          .m { view?.showProgress() }
          .n { view?.showBiometricsError() }
          .l { view?.showBiometricsError() }
      })
      .n {
        if (it) {
          view?.showPasswordMatched()
        } else {
          view?.showPasswordMismatch()
        }
      }
      .q { it }
      .j {
        confirmPasswordPromptDisposables.e()
        view?.navigateHome()
      }
      .h { view?.onRequestError(ErrorCode.QT2004, it) }
      .u { Unit }

  private fun saveCredentials(email: String, password: String): b_2 {
    return b_2.v {
      val credentials = LoginCredentials(email, password)
      biometricsUtil.saveCredentials(credentials)
      // Tracked only when saveCredentials returns without throwing.
      analytics.track(AnalyticsEvent.FeatureToggled(true))
    }
      .i(completableLoading(view))
      .r {
        view?.setLoading(false)
        view?.onRequestError(ErrorCode.QT2003, it)
      }
  }
}
