/*
 * Presenter contract that checks a submitted code together with its token.
 */
package com.elterel.app.telritro.domain.presentation.login.twoFactorAuth

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

interface TwoFactorAuthPresenter: MvpPresenter<TwoFactorAuthView> {
    fun verifyCode(code: String, token: String)
}
