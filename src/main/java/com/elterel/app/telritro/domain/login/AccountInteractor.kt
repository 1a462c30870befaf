package com.elterel.app.telritro.domain.login

import io.reactivex.Completable as b_2
import io.reactivex.Single as x_2

interface AccountInteractor {
    fun verify(code: String, token: String) : x_2<User>

    fun verifyPassword(password: String) : x_2<Boolean>

    fun logoutAllDevices(): b_2

    fun logout() : b_2

    /**
     * The implementation makes no repository call here, only local cleanup and the logout event.
     */
    fun logoutLocally() : b_2

    fun updateEmail(email: String) : b_2

    fun changePassword(oldPassword: String, newPassword: String) : b_2

    fun login(email: String, password: String) : x_2<User>

    fun deleteAccount() : b_2
}
