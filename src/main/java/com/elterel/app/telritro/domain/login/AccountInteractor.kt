/*
 * Declares the account operations offered to callers as Rx streams: login, verification, password
 * check and change, email update, logout on one or all devices, and account deletion.
 */
package com.elterel.app.telritro.domain.login

import io.reactivex.Completable
import io.reactivex.Single

interface AccountInteractor {
    fun verify(code: String, token: String) : Single<User>

    fun verifyPassword(password: String) : Single<Boolean>

    fun logoutAllDevices(): Completable

    fun logout() : Completable

    fun logoutLocally() : Completable

    fun updateEmail(email: String) : Completable

    fun changePassword(oldPassword: String, newPassword: String) : Completable

    fun login(email: String, password: String) : Single<User>

    fun deleteAccount() : Completable
}
