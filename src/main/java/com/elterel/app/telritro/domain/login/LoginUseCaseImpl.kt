/*
 * Forwards each login request unchanged to the user login repository and returns its Single as is.
 */
package com.elterel.app.telritro.domain.login

import javax.inject.Inject
import io.reactivex.Single

class LoginUseCaseImpl @Inject constructor(
    private val repository: UserLoginRepository
) : LoginUseCase {
    override fun login(user: User, password: String) : Single<User> {
        return repository.login(user, password)
    }
}
