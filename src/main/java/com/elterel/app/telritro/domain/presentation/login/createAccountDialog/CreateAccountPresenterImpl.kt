/*
 * Runs the create-account dialog's actions as RxJava chains. Each public method builds one chain
 * over the login, account, SMS or feature-flag collaborator, applies the shared scheduler
 * transformer and, where composed, the view-bound loading transformer, then stores the
 * subscription in disposables. Analytics steps are spliced in so that a failed tracking lookup is
 * reported without failing verification. Every view call is null-safe, so results arriving while
 * no view is set are dropped.
 */
package com.elterel.app.telritro.domain.presentation.login.createAccountDialog

import app.errors.ErrorCode
import app.errors.ErrorCodeException
import app.features.FeatureToggle
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.domain.login.LoginUseCase
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.domain.util.messaging.sms.SmsSource
import com.elterel.app.telritro.domain.completableLoading
import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.observableSchedulers
import com.elterel.app.telritro.domain.singleLoading
import com.elterel.app.telritro.domain.singleSchedulers
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CreateAccountPresenterImpl @Inject constructor(
    private val createAccountInteractor: LoginUseCase,
    private val accountInteractor: AccountManager,
    private val smsInteractor: SmsSource,
    private val featureFlagRepository: FeatureToggle
) : BasePresenter<CreateAccountView>(), CreateAccountPresenter {

    /**
     * Completable that tracks the sent sms event.
     * Calls the [accountInteractor] to get the user data and then sends a [AnalyticsEvent.UserUpdated]
     * event to analytics. Errors are shown on the view and passed on.
     */
    private fun trackSendSms(): Completable = accountInteractor.getUser()
        .doOnSuccess { event -> analytics.onAnalyticsEvent(AnalyticsEvent.UserUpdated(event)) }
        .doOnError { error -> view?.showError(ErrorCode.QT3006, error, consumed = false) }
        .flatMapCompletable { Completable.complete() }

    /**
     * Completable that tracks the verify sms event.
     * Calls the [accountInteractor] to get the user data and then sends a [AnalyticsEvent.UserLinked]
     * event to analytics. On error it shows the error and goes on with an empty user.
     */
    private fun trackVerifySms(): Completable = accountInteractor.getUser()
        .doOnSuccess { event -> analytics.onAnalyticsEvent(AnalyticsEvent.UserLinked(event)) }
        .onErrorResumeNext { it: Throwable ->
            view?.onRequestError(ErrorCode.QT3006, it)
            // Falling back to an empty User turns a lookup failure into completion, so the verify
            // result still reaches the subscriber.
            Single.just(User())
        }
        .flatMapCompletable { Completable.complete() }

    override fun onSmsPromptRequested() {
        view?.showSmsPrompt()
    }

    /**
     * Each code emitted by retrieveSms reaches the view 1500 ms after it arrives, delayed on a new
     * thread before observableSchedulers applies. Errors are shown as QT3019 with consumed = true,
     * and no loading transformer is used.
     */
    override fun sendSmsCode() {
        val observable = smsInteractor.retrieveSms()
            .delay(1500, TimeUnit.MILLISECONDS, Schedulers.newThread())
            .compose(observableSchedulers())

        disposables.add(
            observable.subscribe(
                Consumer{
                    view?.showSmsCode(it)
                },
                Consumer {
                    view?.showError(ErrorCode.QT3019, it, consumed = true)
                }
            )
        )
    }

    /**
     * Logs out, then runs send-SMS tracking, and shows the sent-code message once both complete. A
     * logout error skips tracking and the message; doOnError reports it with the exception's own
     * code for an ErrorCodeException, otherwise QT3017.
     */
    override fun verifyAccount() {
        val observable = accountInteractor.logout()
            .compose(completableSchedulers())
            .compose(completableLoading(view))
            .doOnError { view?.onRequestError((it as? ErrorCodeException)?.errorCode ?: ErrorCode.QT3017, it) }
            .andThen(trackSendSms().onErrorComplete())

        // The empty error consumer keeps an already reported logout error from reaching RxJava's
        // global handler as unimplemented.
        disposables.add(
            observable.subscribe(
                Action { view?.showMessage(R.string.sms_verification_code_sent_message)},
                Consumer{}
            )
        )
    }

    /**
     * Verifies the code, runs link tracking, then re-emits the Boolean. True shows the verified
     * state; false is reported as QT3018 with a fresh Throwable, as is any verifyCode error.
     */
    override fun submitVerificationCode(code: String) {
        val greo = accountInteractor.verifyCode(code)
            .flatMap { verify ->
                return@flatMap trackVerifySms().andThen(Single.just(verify))
            }
            .compose(singleSchedulers())
            .compose(singleLoading(view))

        disposables.add(
            greo.subscribe(
                Consumer{ verified ->
                    if(verified) {
                        view?.showAccountVerified()
                    } else {
                        view?.onRequestError(ErrorCode.QT3018, Throwable())
                    }

                },
                Consumer{
                    view?.onRequestError(ErrorCode.QT3018, it)
                }
            )
        )
    }

    /**
     * Signs in; the returned user is sent as UserSignedIn before the view navigates. Any failure,
     * even from the analytics call, ends as QT3002.
     */
    override fun createAccount(user: User, password: String) {
        val observable = createAccountInteractor.login(user, password)
            .compose(singleSchedulers())
            .compose(singleLoading(view))
            .doOnSuccess { user -> analytics.onAnalyticsEvent(AnalyticsEvent.UserSignedIn(user)) }

        disposables.add(
            observable.subscribe(
                Consumer{
                    view?.navigateToNextScreen()
                },
                Consumer{
                    view?.onRequestError(ErrorCode.QT3002, it)
                }
            )
        )
    }

    /**
     * Saves the user with loading shown, navigating on success and reporting QT3005 on failure; no
     * analytics event is sent.
     */
    override fun updateAccount(user: User) {
        val observable = accountInteractor.updateUser(user)
            .compose(singleSchedulers())
            .compose(singleLoading(view))

        disposables.add(
            observable.subscribe(
                Consumer{
                    view?.navigateToNextScreen()
                },
                Consumer{
                    view?.onRequestError(ErrorCode.QT3005, it)
                }
            )
        )
    }

    /**
     * Reads the flag synchronously and passes it straight to the view, with no subscription.
     */
    override fun loadFeatureFlags() {
        val vwkEnabled = featureFlagRepository.isFeatureEnabled("feature_vwk")
        view?.setVwkEnabled(vwkEnabled)
    }
}
