/*
 * Wraps the account HTTP calls behind the LoginRepository interface, using Retrofit interfaces
 * with RxJava return types. Login and two-factor verification each send the request with the
 * install id from App, then load the display programs and map the profile and programs into a
 * User. That User is stored in the ApplicationCache under "cache_User". Login state is read from
 * the same cache, not from the network, and the other operations forward straight to the service.
 * LoginServiceV2 is a subtype of LoginService, so it can be passed to the constructor in its
 * place.
 */
package com.elterel.app.telritro.data.login

import com.elterel.app.telritro.App
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.domain.account.ProgramOptInStore
import com.elterel.app.telritro.domain.account.UserMapper
import com.elterel.app.telritro.domain.login.LoginRepository
import com.elterel.app.telritro.domain.login.User
import io.reactivex.Completable
import io.reactivex.Single
import app.account.model.UserProfile
import app.login.body.LoginRequestBody
import app.login.body.PasswordChangeRequest
import app.login.body.PasswordRequest
import app.login.body.ResetPasswordRequest
import app.login.body.VerifyTwoFactorSMSRequest as VerifyTwoFactorSmsRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import javax.inject.Inject

class LoginRepositoryImpl @Inject constructor(
    private val service: LoginService,
    private val loyaltyProgramInteractor: ProgramOptInStore,
    private val app: App,
    private val userBuilder: UserMapper,
    private val dataStore: ApplicationCache,
) : LoginRepository {
    /**
     * Errors from the login request itself still reach the caller. The cache write runs only after
     * the mapping has produced a User, so a failed request or a failed mapping leaves "cache_User"
     * unchanged.
     */
    override fun login(
        email: String,
        password: String,
    ): Single<User> =
        service.login(LoginRequestBody(email, password, app.getInstallId()))
            .flatMap { user ->
                loyaltyProgramInteractor.programsForDisplay
                    // Build the user without programs if they can't be loaded
                    .onErrorReturn { emptyList() }
                    .map { programs ->
                        userBuilder.mapToUser(user, programs)
                    }
            }
            .doOnSuccess { dataStore.put("cache_User", it) }

    /**
     * Follows the same path as login, but sends the SMS code and token instead of the credentials.
     * A failed programs load likewise gives a User with an empty program list, and the User is
     * cached only on success.
     */
    override fun verifyAccount(
        code: String,
        token: String,
    ): Single<User> =
        service.verifyTwoFactorAuth(
            VerifyTwoFactorSmsRequest(
                code,
                token,
                app.getInstallId(),
            ),
        )
            .flatMap { user ->
                loyaltyProgramInteractor.programsForDisplay
                    .onErrorReturn { emptyList() }
                    .map { programs ->
                        userBuilder.mapToUser(user, programs)
                    }
            }
            .doOnSuccess { dataStore.put("cache_User", it) }

    /**
     * Checks only whether the "cache_oauth_token" key is present in the cache. It makes no network
     * call and does not check whether the stored token is still valid.
     */
    override fun isLoggedIn(): Boolean = dataStore.exists("cache_oauth_token")

    override fun updateEmail(email: String): Completable = service.resetPassword(ResetPasswordRequest(email))

    override fun changePassword(
        oldPassword: String,
        newPassword: String,
    ): Completable = service.changePassword(PasswordChangeRequest(oldPassword, newPassword))

    /**
     * The server answers with a plain string, and only the exact text "true" maps to true. For
     * example, "True", " true" and "false" all map to false.
     */
    override fun verifyPassword(password: String): Single<Boolean> =
        service.verifyPassword(PasswordRequest(password))
            .map { it == "true" }

    override fun logoutAllDevices(): Completable = service.logoutAllDevices()

    override fun signOut(): Completable = service.logout()

    override fun deleteAccount(): Completable = service.deleteAccount()

    /**
     * Each request object is sent as the JSON body. Calls whose response is read return Single,
     * and calls where only success or failure matters return Completable.
     */
    interface LoginService {
        @POST("/v3/user/login")
        fun login(
            @Body body: LoginRequestBody,
        ): Single<UserProfile>

        @POST("/v3/user/2fa/verify")
        fun verifyTwoFactorAuth(
            @Body body: VerifyTwoFactorSmsRequest,
        ): Single<UserProfile>

        @POST("/v3/user/resetPassword")
        fun resetPassword(
            @Body body: ResetPasswordRequest,
        ): Completable

        // The path comes from the companion constant, so other code can refer to the same value.
        @PUT(changePasswordPath)
        fun changePassword(
            @Body body: PasswordChangeRequest,
        ): Completable

        @PUT("/v3/user/verifyPassword")
        fun verifyPassword(
            @Body body: PasswordRequest,
        ): Single<String>

        @DELETE("/v3/user/expireAllSessions")
        fun logoutAllDevices(): Completable

        @DELETE("/v3/user/login")
        fun logout(): Completable

        @DELETE("/v3/user")
        fun deleteAccount(): Completable

        companion object {
            /**
             * Must stay a compile-time constant, because Kotlin accepts only constants as
             * annotation arguments.
             */
            const val changePasswordPath = "/v3/user/password"
        }
    }

    // Same calls on the v2 mobile endpoints
    interface LoginServiceV2 : LoginService {
        /**
         * Each override keeps the parent's signature and changes only the HTTP path, so callers
         * see the same API whichever interface is supplied.
         */
        @POST("/v2/user/Mobile/login")
        override fun login(
            @Body body: LoginRequestBody,
        ): Single<UserProfile>

        @POST("/v2/user/Mobile/2fa/verify")
        override fun verifyTwoFactorAuth(
            @Body body: VerifyTwoFactorSmsRequest,
        ): Single<UserProfile>

        @POST("/v2/user/Mobile/resetPassword")
        override fun resetPassword(
            @Body body: ResetPasswordRequest,
        ): Completable

        @PUT("/v2/user/Mobile/password")
        override fun changePassword(
            @Body body: PasswordChangeRequest,
        ): Completable

        @PUT("/v2/user/Mobile/verifyPassword")
        override fun verifyPassword(
            @Body body: PasswordRequest,
        ): Single<String>

        @DELETE("/v2/user/Mobile/expireAllSessions")
        override fun logoutAllDevices(): Completable

        @DELETE("/v2/user/Mobile/login")
        override fun logout(): Completable

        @DELETE("/v2/user/Mobile")
        override fun deleteAccount(): Completable
    }
}
