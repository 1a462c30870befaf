/*
 * Declares the remote account operations that AccountInteractor builds on: saving and loading the
 * user, sending and checking a verification code, and updating marketing opt-in.
 */
package com.elterel.app.telritro.domain.account

import com.elterel.app.telritro.domain.login.User
import io.reactivex.Completable
import io.reactivex.Single

interface AccountRepository {

    fun saveUser(user: User): Single<User>

    fun getUser(): Single<User>

    fun sendVerification(user: User): Completable

    fun verifyCode(code: String, user: User): Single<User>

    fun updateMarketingOptIn(optIn: Boolean): Completable

}
