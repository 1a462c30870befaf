package com.elterel.app.telritro.domain.login

import io.reactivex.Completable as b_2
import io.reactivex.Single as x_2

interface LoginRepository {
    fun verifyPassword(password: String) : x_2<Boolean>

    fun logoutAllDevices() : b_2

    fun signOut() : b_2

    /**
     * Synchronous, unlike the other members. LoginStatusInteractor returns its result directly.
     */
    fun isLoggedIn(): Boolean

    fun login(email: String, password: String) : x_2<User>

    fun verifyAccount(code: String, token: String) : x_2<User>

    fun updateEmail(email: String) : b_2

    fun changePassword(oldPassword: String, newPassword: String) : b_2

    fun deleteAccount() : b_2
}
