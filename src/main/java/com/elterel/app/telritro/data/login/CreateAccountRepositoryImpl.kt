package com.elterel.app.telritro.data.login

import app.account.model.UserProfile
import app.login.body.RegisterRequestBody
import com.elterel.app.telritro.App
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.domain.account.ProgramOptInStore
import com.elterel.app.telritro.domain.account.UserMapper
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.login.UserLoginRepository
import com.elterel.app.telritro.domain.util.analytics.AccountAction as AccountActionType
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import io.reactivex.Single
import javax.inject.Inject

/**
 * Here login registers a new account, then caches and reports the resulting user.
 */
class CreateAccountRepositoryImpl
@Inject constructor(private val service: CreateAccountService,
                    private val loyaltyProgramInteractor: ProgramOptInStore,
                    private val analytics: AnalyticsListener,
                    private val app: App,
                    private val userBuilder: UserMapper,
                    private val dataStore: ApplicationCache) :
 UserLoginRepository{

  // Same body and response as CreateAccountService, only posted to /v2/user/Mobile.
  interface CreateAccountServiceV2 : CreateAccountService {
    @Headers("Accept: application/json")
    @POST("/v2/user/Mobile")
    override fun createAccount(@Body request: RegisterRequestBody): Single<UserProfile>
  }


  interface CreateAccountService {

    @Headers("Accept: application/json")
    @POST("/v3/user")
    fun createAccount(@Body request: RegisterRequestBody): Single<UserProfile>

  }


  override fun login(user: User, password: String): Single<User> {
    val newUser = RegisterRequestBody(user, password, app.installId)
    return service.createAccount(newUser).flatMap { response ->
      loyaltyProgramInteractor.programsForDisplay
          .onErrorReturn { listOf() }
          .map { programs ->
            val updatedUser = userBuilder.mapToUser(response, programs)
            // The user is cached, any previous cart is cleared and the event is sent only after
            // mapping succeeds.
            dataStore.put("cache_User", updatedUser)
            dataStore.clear("cache_Cart")
            analytics.onAnalyticsEvent(AnalyticsEvent.AccountAction(updatedUser,
                AccountActionType.REGISTRATION
            ))
            updatedUser
          }
    }
  }

}
