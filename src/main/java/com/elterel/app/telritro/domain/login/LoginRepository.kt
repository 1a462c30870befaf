/*
 * Declares the server-facing account calls that the interactors delegate to, plus a synchronous
 * isLoggedIn check; login and verifyAccount emit the resulting User, while the others complete or
 * emit a flag.
 */
package com.elterel.app.telritro.domain.login

import io.reactivex.Completable
import io.reactivex.Single

interface LoginRepository {
    fun verifyPassword(password: String) : Single<Boolean>

    fun logoutAllDevices() : Completable

    fun signOut() : Completable

    fun isLoggedIn(): Boolean

    fun login(email: String, password: String) : Single<User>

    fun verifyAccount(code: String, token: String) : Single<User>

    fun updateEmail(email: String) : Completable

    fun changePassword(oldPassword: String, newPassword: String) : Completable

    fun deleteAccount() : Completable
}
