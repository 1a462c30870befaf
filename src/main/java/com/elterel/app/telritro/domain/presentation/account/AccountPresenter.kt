/*
 * Presenter contract for AccountView: it exposes a nullable user, answers password-expiry, login
 * and biometrics queries, and runs refresh, logout, device-wide logout, deletion and reload.
 */
package com.elterel.app.telritro.domain.presentation.account

import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

interface AccountPresenter : MvpPresenter<AccountView> {
    val user: User?

    fun isPasswordExpired(): Boolean

    fun isLoggedIn(): Boolean

    fun refreshUser()

    fun logout()

    fun logoutAllDevices()

    fun deleteAccount()

    fun isBiometricsAvailable(): Boolean

    fun isBiometricsEnabled(): Boolean

    fun reloadAccount()

}
