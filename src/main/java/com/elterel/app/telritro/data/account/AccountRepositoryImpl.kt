/*
 * Implements the account repository over a REST service. Marketing preference and verification SMS
 * calls pass straight through as Completables. Calls that return a profile (saving, code
 * verification, fetching) all go through updateUserCache, which joins the profile with the loyalty
 * programs from ProgramOptInStore, maps both to a domain User and stores it in ApplicationCache
 * before emitting it. So each successful profile response also refreshes the cached user.
 * AccountService declares the v3 endpoints, and AccountServiceV2 redeclares the same calls under
 * v2 paths.
 */
package com.elterel.app.telritro.data.account

import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.domain.account.AccountRepository
import com.elterel.app.telritro.domain.account.ProgramOptInStore
import com.elterel.app.telritro.domain.account.UserMapper
import com.elterel.app.telritro.domain.login.User
import app.account.model.EmailOptIn
import app.account.model.PhoneNumber
import app.account.model.ProfileUpdate
import app.account.model.RegistrationRequest
import app.account.model.UserProfile
import app.errors.ErrorCode
import app.errors.ErrorCodeException
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Dependencies are constructor-injected; loyaltyProgramInteractor, userBuilder and dataStore are
 * used only by updateUserCache.
 */
class AccountRepositoryImpl @Inject constructor(
    private val service: AccountService,
    private val loyaltyProgramInteractor: ProgramOptInStore,
    private val userBuilder: UserMapper,
    private val dataStore: ApplicationCache
) : AccountRepository {

    override fun updateMarketingOptIn(optIn: Boolean): Completable {
        return service.setEmailPreference(EmailOptIn(optIn))
    }

    /**
     * The server's reply, not the passed user, is what gets mapped, cached and emitted, so any
     * field the server changes shows up in the result.
     */
    override fun saveUser(user: User): Single<User> {
        return service
            .updateAccount(ProfileUpdate(user))
            .flatMap(::updateUserCache)
    }

    override fun sendVerification(user: User): Completable {
        val phone = user.phoneNumber
        // A null, empty or whitespace-only number fails at once with an error Completable and
        // makes no network call; for example " " is rejected here.
        if (phone == null || phone.isBlank()) {
            return Completable.error(ErrorCodeException(ErrorCode.QT3021, Throwable("Phone number cannot be empty")))
        }
        return service.sendVerification(PhoneNumber(user.phoneNumber!!))
    }

    override fun verifyCode(code: String, user: User): Single<User> {
        // Null email or names are sent as empty strings, so the request is always built even for a
        // partly filled user.
        return service.verify(
            RegistrationRequest(
                code = code,
                email = user.email ?: "",
                first = user.firstName ?: "",
                last = user.lastName ?: ""
            )
        ).flatMap(::updateUserCache)
    }

    override fun getUser(): Single<User> {
        return service.getUser().flatMap(::updateUserCache)
    }

    // Builds the user from the response and the loyalty programs (none on error) and caches it
    private fun updateUserCache(userResponse: UserProfile): Single<User> {
        // The cache write sits inside map, so it runs only when the returned Single is subscribed
        // and happens before the user reaches the subscriber.
        return loyaltyProgramInteractor.programsForDisplay
            .onErrorReturn { emptyList() }
            .map {
                userBuilder.mapToUser(userResponse, it).also { user ->
                    dataStore.put("cache_User", user)
                }
            }
    }

    /**
     * Retrofit declarations for the v3 account endpoints; the Completable calls ignore any
     * response body, and the Single calls yield the server's UserProfile.
     */
    interface AccountService {

        @POST("/v3/user/sms/send")
        fun sendVerification(@Body sendVerificationRequest: PhoneNumber): Completable

        @POST("/v3/user/sms/verify")
        fun verify(@Body request: RegistrationRequest): Single<UserProfile>

        @GET("/v3/user")
        fun getUser(): Single<UserProfile>

        @PUT("/v3/user")
        fun updateAccount(@Body request: ProfileUpdate): Single<UserProfile>

        @PUT("/v3/user/preference/email")
        fun setEmailPreference(@Body request: EmailOptIn): Completable
    }

    /**
     * Mirrors every AccountService call under /v2/user/Mobile paths, and as a subtype it can be
     * supplied wherever AccountService is injected.
     */
    interface AccountServiceV2 : AccountService {

        @POST("/v2/user/Mobile/sms/send")
        override fun sendVerification(@Body sendVerificationRequest: PhoneNumber): Completable

        @POST("/v2/user/Mobile/sms/verify")
        override fun verify(@Body request: RegistrationRequest): Single<UserProfile>

        @GET("/v2/user/Mobile")
        override fun getUser(): Single<UserProfile>

        @PUT("/v2/user/Mobile/preference/email")
        override fun setEmailPreference(@Body request: EmailOptIn): Completable

        @PUT("/v2/user/Mobile")
        override fun updateAccount(@Body request: ProfileUpdate): Single<UserProfile>
    }
}
