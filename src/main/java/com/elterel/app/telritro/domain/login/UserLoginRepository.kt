package com.elterel.app.telritro.domain.login

import io.reactivex.Single as x_2

interface UserLoginRepository {
    /**
     * Takes a User, whereas LoginRepository.login takes a plain email string.
     */
    fun login(user: User, password: String) : x_2<User>
}
