/*
 * Declares the data source behind the login use case that takes a User and a password.
 */
package com.elterel.app.telritro.domain.login

import io.reactivex.Single

interface UserLoginRepository {
    fun login(user: User, password: String) : Single<User>
}
