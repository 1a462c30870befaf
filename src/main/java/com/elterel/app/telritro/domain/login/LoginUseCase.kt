/*
 * Declares a login that takes an existing User object and a password.
 */
package com.elterel.app.telritro.domain.login

import io.reactivex.Single

interface LoginUseCase {
    fun login(user: User, password: String): Single<User>
}
