/*
 * Runs a password-change form whose two text streams are bound to FormInputBinder, which reports
 * back through onResult and onClick. onSubmitFailure loads the hint text and caches the user;
 * showNameError needs that user's email. showNameError changes the password, then may store it for
 * biometrics and finishes the view. clearErrors ties validation to the presenter's disposables,
 * and onSubmitSuccess unbinds it.
 */
package com.elterel.app.telritro.domain.presentation.account

import com.elterel.app.telritro.data.util.RxCacheShelf
import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.domain.login.AccountInteractor
import com.elterel.app.telritro.domain.login.LoginCredentials
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.validation.FormInputBinder
import com.elterel.app.telritro.domain.completableLoading
import com.elterel.app.telritro.domain.singleSchedulers
import app.errors.ErrorCode
import io.reactivex.functions.Action
import biometric.BiometricAuthException
import biometric.BiometricLoginSource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PasswordChangePresenter @Inject constructor(
    private val interactor: AccountInteractor,
    private val accountInteractor: AccountManager,
    private val biometricsUtil: BiometricLoginSource,
    private val rxShelf: RxCacheShelf,
    private val validation: FormInputBinder
) : BasePresenter<PaymentView>(), LoginFormView, FormInputBinder.PairResultListener, FormInputBinder.ClickListener {

    /**
     * Set asynchronously by onSubmitFailure; while it is still null, showNameError uses an empty
     * email.
     */
    private var user: User? = null

    override fun bindCredentialInputs(
        passwordTextChangeEvent: Observable<CharSequence>,
        confirmPasswordTextChangeEvent: Observable<CharSequence>
    ) {
        validation.bindPairWithResult(passwordTextChangeEvent, confirmPasswordTextChangeEvent, this)
    }

    /**
     * The two flags act independently: for example, (true, false) calls showPaymentAdded and then
     * hideKeyboard.
     */
    override fun onResult(hasPasswordAndHasMatch: Boolean, valid: Boolean) {
        if (!hasPasswordAndHasMatch) {
            view?.showCardForm()
        } else {
            view?.showPaymentAdded()
        }
        if (valid) {
            view?.showTermsDialog()
        } else {
            view?.hideKeyboard()
        }
    }

    override fun clearErrors() {
        validation.bindLifecycle(disposables)
        view?.showAddAchScreen()
    }

    override fun onSubmitFailure() {
        // If the shelf item yields no String, no value arrives and no text is shown; only an error
        // shows the fallback text.
        disposables.add(rxShelf.getShelfItem("cache_password_regex_description")
            .flatMapMaybe { item -> item.get(String::class.java) }
            .subscribe({ result -> view?.showAccountName(result) }, {
                view?.showAccountName("6-20 characters, 1 lowercase letter, 1 capital letter, and 1 number.")
            }))
        disposables.add(accountInteractor.getUser()
            .compose(singleSchedulers())
            .subscribe({ this.user = it }) { this.user = null })
    }

    override fun showNameError(oldPassword: String, newPassword: String) {
        view?.hideLoading()
        val email = user?.email ?: ""
        var bioCallback = Completable.complete()

        // Stored biometric credentials of this user are updated with the new password
        val finalEmail = email
        if (biometricsUtil.isCurrentEmail(email)) {
            bioCallback = view?.observeDeleteRequests()
                ?.doOnComplete {
                    saveBiometricCredentials(finalEmail, newPassword)
                } ?: Completable.complete()
        }

        // andThen subscribes to the biometric step only after changePassword completes, so a
        // failed change never saves credentials. For a matching email, the order is
        // changePassword, then observeDeleteRequests completes, then saveCredentials with the new
        // password, then finishView.
        disposables.add(interactor.changePassword(oldPassword, newPassword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(completableLoading(view))
            .andThen(bioCallback.doOnError { throwable ->
                if (throwable is BiometricAuthException) {
                    // This doOnError sees only errors from the biometric step. Any such error
                    // finishes the view, and a BiometricAuthException is also passed to
                    // handleBiometricError.
                    biometricsUtil.handleBiometricError(throwable, true)
                }
                view?.finish()
            })
            .subscribe(Action { finishView() }) { throwable ->
                if (throwable !is BiometricAuthException) {
                    // BiometricAuthException was already handled in the biometric step. Other
                    // errors, including biometric ones that already finished the view, are
                    // reported as QT3004.
                    view?.onRequestError(ErrorCode.QT3004, throwable)
                }
            })
    }

    override fun onSubmitSuccess() {
        validation.unbind(this)
    }

    override fun onClick(isChecked: Boolean) {
        if (isChecked) {
            view?.showAchDisclaimerDialog()
        } else {
            view?.showLoading()
        }
    }

    private fun saveBiometricCredentials(email: String, password: String) {
        biometricsUtil.saveCredentials(LoginCredentials(email, password))
    }

    private fun finishView() {
        view?.finish()
    }
}
