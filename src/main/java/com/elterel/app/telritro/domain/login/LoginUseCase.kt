package com.elterel.app.telritro.domain.login

import io.reactivex.Single as x_2

interface LoginUseCase {
    /**
     * The password travels apart from User, since User has no password field.
     */
    fun login(user: User, password: String): x_2<User>
}
