/*
 * Presenter contract for the create-account dialog: SMS prompt, sending and verifying codes,
 * creating or updating the account, and reading feature flags for the attached CreateAccountView.
 */
package com.elterel.app.telritro.domain.presentation.login.createAccountDialog

import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

interface CreateAccountPresenter: MvpPresenter<CreateAccountView> {
    fun onSmsPromptRequested()
    fun sendSmsCode()
    fun verifyAccount()
    fun submitVerificationCode(code: String)
    fun createAccount(user: User, password: String)
    fun updateAccount(user: User)
    fun loadFeatureFlags()
}
