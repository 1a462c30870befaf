/*
 * Callbacks the create-account screen implements: form, SMS prompt and code, verified state,
 * navigation, loading and the vwk flag.
 */
package com.elterel.app.telritro.domain.presentation.login.createAccountDialog

import com.elterel.app.telritro.domain.presentation.base.MvpView

interface CreateAccountView: MvpView {
    fun showCreateAccountForm()
    fun navigateToNextScreen()
    fun showAccountVerified()
    fun showSmsPrompt()
    fun showSmsCode(smsCode: String)
    fun hideLoading3()
    fun setVwkEnabled(vwkEnabled: Boolean)
}
