/*
 * Checks a two-factor code through the account interactor and reports the outcome to the attached
 * view. The verify Single is scheduled by singleSchedulers and wrapped by applyViewLoading for the
 * view. Its subscription goes into the inherited disposables collection.
 */
package com.elterel.app.telritro.domain.presentation.login.twoFactorAuth

import app.errors.ErrorCode
import com.elterel.app.telritro.domain.applyViewLoading
import com.elterel.app.telritro.domain.login.AccountInteractor
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.singleSchedulers
import com.elterel.app.telritro.domain.util.messaging.sms.SmsSource
import javax.inject.Inject

class TwoFactorAuthPresenterImpl @Inject constructor(
        private val loginInteractor: AccountInteractor,
        private val smsInteractor: SmsSource
) : BasePresenter<TwoFactorAuthView>(), TwoFactorAuthPresenter {

    override fun verifyCode(code: String, token: String) {

        // Both callbacks read view with ?., so a result that arrives while view is null is
        // dropped. A failure is passed on as ErrorCode.QT2007 together with the throwable.
        disposables.add(
            loginInteractor.verify(code, token)
                    .compose(singleSchedulers())
                    .compose(applyViewLoading<User>(view))
                    .subscribe(
                            { user -> view?.showAuthenticatedUser(user) },
                            { e -> view?.onRequestError(ErrorCode.QT2007, e)}
                    )
        )
    }
}
