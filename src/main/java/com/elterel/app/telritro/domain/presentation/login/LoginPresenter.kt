/*
 * Runs the login screen's logic: password login, biometric login, password reset and live form
 * checks, with results reported to the attached LoginScreen. Both login paths call loginRequest,
 * which calls the account interactor and falls back to a token login when the response is a
 * redirect. On success it posts a bus event and logs analytics. After a password login the user
 * may be asked to opt in, and their credentials are then saved for biometric login. Each
 * subscription goes into the inherited disposables, and view calls are skipped while no view is
 * attached.
 */
package com.elterel.app.telritro.domain.presentation.login

import app.telritro.com.telritro.R
import biometric.BiometricAuthException
import biometric.BiometricLoginSource
import eventbus.BusEvent
import eventbus.EventBus
import com.elterel.app.telritro.domain.completableLoading
import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.exception.ActionCancelledException
import com.elterel.app.telritro.domain.exception.HttpClientException
import com.elterel.app.telritro.domain.exception.RedirectException
import com.elterel.app.telritro.domain.login.AccountInteractor
import com.elterel.app.telritro.domain.login.LoginCredentials
import com.elterel.app.telritro.domain.login.LoginStatusChecker
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.util.analytics.AccountAction
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.domain.util.analytics.LoginMethod
import com.elterel.app.telritro.domain.validation.FormInputBinder
import app.errors.ErrorCode
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The presenter implements the three FormInputBinder listener interfaces, so it passes itself as
 * the listener when it binds the email and password streams.
 */
class LoginPresenter @Inject constructor(
    private val loginInteractor: AccountInteractor,
    private val checkLoginInteractor: LoginStatusChecker,
    private val biometricsUtil: BiometricLoginSource,
    private val bus: EventBus,
    private val validation: FormInputBinder,
) : BasePresenter<LoginScreen>(), LoginView,
    FormInputBinder.ToggleListener,
    FormInputBinder.EnabledChangeListener,
    FormInputBinder.ClickListener {

    /**
     * The loading state is hidden and then shown again, so it restarts even if a previous attempt
     * left it visible.
     */
    override fun login(email: String, password: String) {
        view?.hideLoading()
        view?.showLoading()
        // defer delays the enrollment check until subscription, and andThen subscribes only after
        // loginRequest completes, so the prompt is considered only after a successful login.
        val firstTimeSilentConsent = Completable.defer {
            // The view is copied into a local value so the null check still holds inside the
            // lambdas below.
            val view = view
            // The enrollment prompt only runs when it is due and a view is attached. Otherwise
            // Completable.h() is used and no credentials are saved.
            if (biometricsUtil.shouldShowEnrollPrompt() && view != null) {
                view.observeAgreement().flatMapCompletable { isAgreed ->
                    analytics.onAnalyticsEvent(AnalyticsEvent.MarketingOptIn(isAgreed))
                    if (isAgreed) {
                        // Credentials are saved only when the consent Completable completes; if it
                        // errors, nothing is stored.
                        view.getConsentAwaiter().doOnComplete {
                            biometricsUtil.saveCredentials(
                                LoginCredentials(
                                    email,
                                    password
                                )
                            )
                            analytics.onAnalyticsEvent(AnalyticsEvent.FeatureToggled(true))
                        }
                    } else {
                        Completable.complete()
                    }
                }
            } else {
                Completable.complete()
            }
        }
        // The network login runs on a new thread, and the consent step runs on the main thread,
        // since it talks to the view. The loading transformer wraps the whole chain, so it covers
        // the consent prompt too.
        val loginWithRetries = loginRequest(email, password, biometricLogin = false)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(firstTimeSilentConsent)
            .compose(completableLoading(view))
        disposables.add(
            loginWithRetries.subscribe(
                {
                    view?.onLoginSuccess()
                },
                { error ->
                    if (error is BiometricAuthException) {
                        biometricsUtil.handleBiometricError(error)
                        view?.onLoginSuccess()
                    } else if ((error is ActionCancelledException).not()) {
                        view?.showLoginError()
                        view?.onRequestError(ErrorCode.QT2000, error)
                    }
                }
            )
        )
    }

    /** Logs in with the given credentials, falling back to a token login on a redirect */
    private fun loginRequest(
        email: String,
        password: String,
        biometricLogin: Boolean
    ): Completable {
        // The provider is recorded in the analytics event and passed to the token login.
        val provider: LoginMethod = if (biometricLogin) {
            LoginMethod.Biometric
        } else {
            LoginMethod.QT
        }
        return loginInteractor.login(email, password)
            .onErrorResumeNext { error: Throwable ->
                if (error is RedirectException) {
                    // The token is the text after "token=", so a message of "x?token=abc" gives
                    // "abc". If the delimiter is missing, the whole message is kept; if the
                    // message is null, the token is null.
                    val token = error.message?.substringAfter(delimiter = "token=")
                    // The Notification is unwrapped: its value passes through, and otherwise its
                    // error is thrown so the Single fails.
                    view?.loginWithToken(token, provider)?.map {
                        it.value ?: throw it.error!!
                    }
                } else {
                    Single.error(error)
                }
            }.doOnSuccess {
                // This runs for both a direct login and a token login, so listeners and analytics
                // see one login event either way.
                bus.post(BusEvent.LOGIN)
                val accountAction = AccountAction.LOGIN
                // loginType is set on AccountAction.LOGIN before it is reported, so the event
                // carries this attempt's method.
                accountAction.loginType = provider
                analytics.onAnalyticsEvent(AnalyticsEvent.AccountAction(it, accountAction))
            }.flatMapCompletable { Completable.complete() }
    }

    /** Manage visibility of biometric button */
    override fun onClick(isVisible: Boolean) {
        if (isVisible) {
            view?.showBiometricButton()
        } else {
            view?.hideBiometricButton()
        }
    }

    /** Manage visibility of email error label*/
    override fun onEnabledChanged(isEmailInvalid: Boolean) {
        if (isEmailInvalid) {
            view?.showEmailError()
        } else {
            view?.hideEmailError()
        }
    }

    /** Manage visibility of password error label*/
    override fun onToggle(isPasswordInvalid: Boolean) {
        if (isPasswordInvalid) {
            view?.showPasswordError()
        } else {
            view?.hidePasswordError()
        }
    }

    /** Binds the password text changes to the form validation */
    override fun bindPasswordChanges(passwordTextChangeEvent: Observable<CharSequence>) {
        // Password changes are bound with bindVisible and email changes with bindToggle, each with
        // this presenter as the listener.
        validation.bindVisible(passwordTextChangeEvent, this)
    }

    override fun observeValidation() = validation.unbind(this)

    override fun resetValidation() {
        // Validation subscriptions are tied to the presenter's disposables so they are disposed
        // together. The forgot password form is shown and then hidden, so it ends hidden.
        validation.bindLifecycle(disposables)
        view?.showForgotPasswordForm()
        view?.hideForgotPasswordForm()
    }

    /** Binds the email text changes to the form validation */
    override fun bindEmailChanges(emailTextChangeEvent: Observable<CharSequence>) = validation.bindToggle(emailTextChangeEvent, this)

    /**
     * Initiate the user's password reset request with the provided email
     */
    override fun requestPasswordReset(email: String) {
        view?.clearErrors() // clear default screen errors out
        // The reset request goes through updateEmail with the shared schedulers and loading
        // transformers, and the outcome is shown only as a toast.
        val updateEmail = loginInteractor.updateEmail(email)
            .compose(completableSchedulers())
            .compose(completableLoading(view))
        disposables.add(
            updateEmail.subscribe(
                {
                    view?.showMessage(R.string.password_reset_successful_toast)
                },
                { _ ->
                    view?.showMessage(R.string.password_reset_error_toast)
                }
            )
        )
    }

    override fun onSignUpClicked() {
        view?.showSignUp()
    }

    override fun onLoginCancelled() {
        view?.clearErrors()
    }

    //********************  Biometrics ***************************************************//

    /** USER INTERACTION WITH BIOMETRIC LOGIN */
    override fun loginWithBiometrics() {
        // If biometric login is not ready, the call does nothing.
        if (biometricsUtil.isBiometricLoginReady()) {
            // With no view attached, Completable.h() is used in place of the biometric prompt.
            val fetchFingerPrint = view?.getBiometricAuthentication() ?: Completable.complete()
            // Credentials are read when the chain is built, not after the prompt succeeds, and
            // missing credentials become empty strings. The empty state is shown on the main
            // thread, the login runs on a new thread, and the result returns to the main thread.
            val login = fetchFingerPrint.observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    view?.showEmptyState()
                }.observeOn(Schedulers.newThread())
                .andThen(
                    loginRequest(
                        biometricsUtil.getCredentials()?.email ?: "",
                        biometricsUtil.getCredentials()?.password ?: "",
                        biometricLogin = true
                    )
                ).observeOn(AndroidSchedulers.mainThread())
            disposables.add(
                login.subscribe(
                    {
                        // showProgress2 is called on success and at the start of every error path.
                        view?.showProgress2()
                        view?.onLoginSuccess()
                    },
                    { error ->
                        view?.showProgress2()
                        // An HTTP error whose message is "401" is reported as QT2001, and any
                        // other HTTP error as QT2000.
                        if (error is HttpClientException) {
                            // an unauthorized response clears the cached email
                            if (error.message == "401") {
                                biometricsUtil.clearCachedEmail()
                                view?.onRequestError(ErrorCode.QT2001, error)
                            } else {
                                view?.onRequestError(ErrorCode.QT2000, error)
                            }
                        } else if (error is BiometricAuthException) {
                            // Biometric errors go to biometricsUtil and are not reported as
                            // request errors.
                            biometricsUtil.handleBiometricError(error)
                        } else if (error is ActionCancelledException) {
                            view?.showProgress2()
                        } else {
                            view?.onRequestError(ErrorCode.QT2000, error)
                        }
                    }
                )
            )
        }
    }

    override fun checkExistingLogin() {
        // An existing session skips the form by going straight to onLoginSuccess; otherwise
        // nothing happens.
        if (checkLoginInteractor.isLoggedIn()) {
            view?.onLoginSuccess()
        }
    }
}
