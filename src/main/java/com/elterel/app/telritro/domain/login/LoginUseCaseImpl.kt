package com.elterel.app.telritro.domain.login

import javax.inject.Inject
import io.reactivex.Single as x_2

class LoginUseCaseImpl @Inject constructor(
    private val repository: UserLoginRepository
) : LoginUseCase {
    override fun login(user: User, password: String) : x_2<User> {
        // Passes straight through, with none of the post-login cleanup AccountInteractorImpl.login
        // does.
        return repository.login(user, password)
    }
}
