/*
 * Manages the signed-in user's account by pairing a remote AccountRepository with one User copy
 * kept in ApplicationCache under a single key. fetchUser stores fresh results in that cache, and
 * setMarketingOptIn edits it before its request and refreshes it when the request fails. getUser,
 * observeAuthState and isAccountVerified read the cache first and fall back to the repository. A
 * verified cached user answers verification checks with no network call, while a missing or
 * unverified one sends them to the repository. Login-dependent checks ask LoginStatusChecker
 * before touching cache or network.
 */
package com.elterel.app.telritro.domain.account

import android.util.Log
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.domain.login.LoginStatusChecker
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.login.VerificationStatus
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single
import org.threeten.bp.LocalDate
import org.threeten.bp.Period

class AccountInteractor @Inject constructor(
    private val loginInteractor: LoginStatusChecker,
    private val repository: AccountRepository,
    private val dataStore: ApplicationCache
) : AccountManager {

    companion object {
        /**
         * The single cache slot that every user read and write in this class shares.
         */
        private const val CACHE_USER_KEY = "cache_User"
        /**
         * Compared against whole elapsed years only, so an age of 20 years and 11 months gives 20
         * and fails.
         */
        const val MINIMUM_AGE = 21
    }

    override fun updateUser(user: User): Single<User> = repository.saveUser(user)

    override fun fetchUser(): Single<User> {
        // The error still reaches the subscriber, because doOnError only adds a side effect and
        // does not recover.
        return repository.getUser()
            .doOnSuccess { dataStore.put(CACHE_USER_KEY, it) }
            .doOnError {
                // If the request for the user failed, flag the cached user with forceTender.
                val cachedResult = dataStore.get(CACHE_USER_KEY, User::class.java)
                if (cachedResult != null) {
                    cachedResult.forceTender = true
                    dataStore.put(CACHE_USER_KEY, cachedResult)
                }
            }
    }

    /**
     * Deferred so the cache is read at subscription time, not when getUser is called. A repository
     * result here is not written back to the cache.
     */
    override fun getUser(): Single<User> = Single.defer<User> {
        val cachedResult = dataStore.get(CACHE_USER_KEY, User::class.java)
        if (cachedResult != null) {
            return@defer Single.just(cachedResult)
        }
        return@defer repository.getUser()
    }

    override fun logout(): Completable {
        return getUser().flatMapCompletable {
            repository.sendVerification(it)
        }
    }

    /**
     * Emits the isVerified flag of the user that the repository returns for the code, not the
     * cached one.
     */
    override fun verifyCode(code: String): Single<Boolean> {
        return getUser().flatMap {
            repository.verifyCode(code, it)
        }.map { it.isVerified }
    }

    override fun observeAuthState(): Single<VerificationStatus> {
        if (!loginInteractor.isLoggedIn()) {
            return Single.just(VerificationStatus.UNVERIFIED)
        }
        // try to pull from cache to avoid network request
        val cachedResult = dataStore.get(CACHE_USER_KEY, User::class.java)
        // Only a verified cached user short-circuits; an unverified one still goes to the
        // repository, since its status may have changed.
        if (cachedResult != null && cachedResult.isVerified) {
            return Single.just(VerificationStatus.VERIFIED)
        }
        return repository.getUser().map { it.verificationStatus }
    }

    override fun setMarketingOptIn(optIn: Boolean): Completable {
        return repository
            .updateMarketingOptIn(optIn)
            .doOnSubscribe {
                // The cached user is updated when the request is subscribed, before the server
                // answers.
                val cachedResult = dataStore.get(CACHE_USER_KEY, User::class.java)
                if (cachedResult != null) {
                    cachedResult.acceptEmailMarketing = optIn
                    dataStore.put(CACHE_USER_KEY, cachedResult)
                }
            }
            .onErrorResumeNext {
                // On failure, the user is reloaded so the cache matches the server again. A failed
                // reload is only logged and swallowed, and the original error is then emitted.
                repository.getUser()
                    .doOnSuccess { dataStore.put(CACHE_USER_KEY, it) }
                    .doOnError { Log.e("AccountInteractor", "Failure to fetch user") }
                    .ignoreElement()
                    .onErrorComplete()
                    .andThen(Completable.error(it))
            }
    }

    override fun isAccountVerified(): Single<Boolean> {
        if (!loginInteractor.isLoggedIn()) {
            return Single.just(false)
        }
        // try to pull from cache to avoid network request
        val cachedResult = dataStore.get(CACHE_USER_KEY, User::class.java)
        if (cachedResult != null && cachedResult.isVerified) {
            return Single.just(true)
        }
        return repository.getUser().map { it.isVerified }
    }

    override fun isValidBirthDate(birthDate: LocalDate): Boolean {
        if (birthDate == null) {
            return false
        }

        val isDefaultDate = birthDate.year == 1804
        // Period.between counts up to today's date, so years is the number of full years elapsed.
        val age = Period.between(birthDate, LocalDate.now())

        return !isDefaultDate && age.years >= MINIMUM_AGE
    }

    /**
     * When logged in, emits the user's forceTender flag through getUser, so a cached user is used
     * first; a null flag or any error yields true.
     */
    override fun isLoggedIn(): Single<Boolean> {
        return if (loginInteractor.isLoggedIn()) {
            getUser().map {
                it.forceTender ?: true
            }
        } else {
            Single.just(true)
        }.onErrorReturn { true }
    }

}
