package com.elterel.app.telritro.data.login

import com.elterel.app.telritro.App
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.domain.account.ProgramOptInStore
import com.elterel.app.telritro.domain.account.UserMapper
import com.elterel.app.telritro.domain.login.LoginRepository
import com.elterel.app.telritro.domain.login.User
import io.reactivex.Completable as b_2
import io.reactivex.Single as x_2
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
     * The install id travels with the credentials. The mapped User is stored under "cache_User",
     * the same key verifyAccount writes, so both paths must stay in step.
     */
    override fun login(
        email: String,
        password: String,
    ): x_2<User> =
        service.login(LoginRequestBody(email, password, app.installId))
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
     * Mirrors login after the second factor, including the empty-program fallback.
     */
    override fun verifyAccount(
        code: String,
        token: String,
    ): x_2<User> =
        service.verifyTwoFactorAuth(
            VerifyTwoFactorSmsRequest(
                code,
                token,
                app.installId,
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
     * Logged-in state depends only on the "cache_oauth_token" key being present, not on the cached
     * user; this class never writes that key.
     */
    override fun isLoggedIn(): Boolean = dataStore.exists("cache_oauth_token")

    override fun updateEmail(email: String): b_2 = service.resetPassword(ResetPasswordRequest(email))

    override fun changePassword(
        oldPassword: String,
        newPassword: String,
    ): b_2 = service.changePassword(PasswordChangeRequest(oldPassword, newPassword))

    /**
     * Only the exact body "true" yields true; "True", "1" or an empty body all yield false.
     */
    override fun verifyPassword(password: String): x_2<Boolean> =
        service.verifyPassword(PasswordRequest(password))
            .map { it == "true" }

    override fun logoutAllDevices(): b_2 = service.logoutAllDevices()

    override fun signOut(): b_2 = service.logout()

    override fun deleteAccount(): b_2 = service.deleteAccount()

    /**
     * Paths start with "/", so Retrofit resolves them from the host of the base URL and drops any
     * path segment the base URL carries.
     */
    interface LoginService {
        @POST("/v3/user/login")
        fun login(
            @Body body: LoginRequestBody,
        ): x_2<UserProfile>

        @POST("/v3/user/2fa/verify")
        fun verifyTwoFactorAuth(
            @Body body: VerifyTwoFactorSmsRequest,
        ): x_2<UserProfile>

        @POST("/v3/user/resetPassword")
        fun resetPassword(
            @Body body: ResetPasswordRequest,
        ): b_2

        @PUT(changePasswordPath)
        fun changePassword(
            @Body body: PasswordChangeRequest,
        ): b_2

        @PUT("/v3/user/verifyPassword")
        fun verifyPassword(
            @Body body: PasswordRequest,
        ): x_2<String>

        @DELETE("/v3/user/expireAllSessions")
        fun logoutAllDevices(): b_2

        // Logout is a DELETE on the same path that login POSTs to.
        @DELETE("/v3/user/login")
        fun logout(): b_2

        @DELETE("/v3/user")
        fun deleteAccount(): b_2

        companion object {
            /**
             * Kept as const val because annotation arguments must be compile-time constants.
             */
            const val changePasswordPath = "/v3/user/password"
        }
    }

    // Same calls on the v2 mobile endpoints
    interface LoginServiceV2 : LoginService {
        /**
         * Each override repeats its HTTP annotation because annotations on an overridden method
         * are not inherited.
         */
        @POST("/v2/user/Mobile/login")
        override fun login(
            @Body body: LoginRequestBody,
        ): x_2<UserProfile>

        @POST("/v2/user/Mobile/2fa/verify")
        override fun verifyTwoFactorAuth(
            @Body body: VerifyTwoFactorSmsRequest,
        ): x_2<UserProfile>

        @POST("/v2/user/Mobile/resetPassword")
        override fun resetPassword(
            @Body body: ResetPasswordRequest,
        ): b_2

        @PUT("/v2/user/Mobile/password")
        override fun changePassword(
            @Body body: PasswordChangeRequest,
        ): b_2

        @PUT("/v2/user/Mobile/verifyPassword")
        override fun verifyPassword(
            @Body body: PasswordRequest,
        ): x_2<String>

        @DELETE("/v2/user/Mobile/expireAllSessions")
        override fun logoutAllDevices(): b_2

        @DELETE("/v2/user/Mobile/login")
        override fun logout(): b_2

        @DELETE("/v2/user/Mobile")
        override fun deleteAccount(): b_2
    }
}
