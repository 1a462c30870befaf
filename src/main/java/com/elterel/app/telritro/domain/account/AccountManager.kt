/*
 * Declares the account and session contract, with user fetch, update, logout, code verification,
 * marketing opt-in and login or verification checks, almost all as RxJava Singles or Completables.
 */
package com.elterel.app.telritro.domain.account

import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.login.VerificationStatus
import io.reactivex.Completable
import io.reactivex.Single
import org.threeten.bp.LocalDate

interface AccountManager {
    fun fetchUser(): Single<User>
    fun logout(): Completable
    fun verifyCode(code: String): Single<Boolean>
    fun observeAuthState(): Single<VerificationStatus>
    fun setMarketingOptIn(optIn: Boolean): Completable
    /**
     * The only synchronous member, returning the birth-date check directly rather than wrapped in
     * a Single.
     */
    fun isValidBirthDate(birthDate: LocalDate): Boolean
    fun updateUser(user: User): Single<User>
    fun isLoggedIn(): Single<Boolean>
    fun isAccountVerified(): Single<Boolean>
    fun getUser(): Single<User>
}
