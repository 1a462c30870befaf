/*
 * Takes the API service factory and the event bus out of the app's graph by provider name, then
 * builds services through ServiceModule, which reads the V3 switch from the factory's data store
 * at each provide call. Signing up leaves a session token in that store. A refused password change
 * posts nothing on the bus, while a request made after every session was expired posts exactly one
 * unauthorized event.
 */
package network

import app.login.body.PasswordChangeRequest
import app.login.body.RegisterRequestBody
import com.elterel.app.telritro.data.ServiceModule
import com.elterel.app.telritro.data.account.AccountRepositoryImpl
import com.elterel.app.telritro.data.login.CreateAccountRepositoryImpl
import com.elterel.app.telritro.data.login.LoginRepositoryImpl
import com.elterel.app.telritro.domain.exception.HttpClientException
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.ui.main.BackendTest
import com.elterel.app.telritro.ui.main.MainScreenHarness
import eventbus.BusEvent
import eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The app's API client as the app's graph builds it (headers, session token, response rules),
 * against the stand-in backend: which interface the services get, and when a 401 ends the session.
 */
class ApiSessionTest : BackendTest() {
    private val factory: DefaultApiServiceFactory = MainScreenHarness.fromGraph("networkServiceFactoryProvider")
    private val bus: EventBus = MainScreenHarness.fromGraph("provideRxBusProvider")
    private val modules = ServiceModule()

    /**
     * The password Secret12 set here is what makes the Wrong123 old password of the later changes
     * fail.
     */
    private fun signUp(email: String) {
        val user = User("Jo", "Doe", email, "9185550100", "1990-01-31")
        modules.provideCreateAccountService(factory, factory.dataStore)
            .createAccount(RegisterRequestBody(user, "Secret12", "install-1")).blockingGet()
    }

    @Test
    fun onlyAStoredTrueFlagSelectsTheV3Interfaces() {
        // Nothing is stored yet: an absent flag picks the V2 interface, just as a stored false
        // does.
        assertTrue(modules.provideLoginService(factory, factory.dataStore) is LoginRepositoryImpl.LoginServiceV2)
        factory.dataStore.put("cache_v3_services_enabled", false)
        assertTrue(modules.provideLoginService(factory, factory.dataStore) is LoginRepositoryImpl.LoginServiceV2)
        factory.dataStore.put("cache_v3_services_enabled", true)
        assertFalse(modules.provideLoginService(factory, factory.dataStore) is LoginRepositoryImpl.LoginServiceV2)
    }

    @Test
    fun aRejectedSessionTokenEndsTheSessionButAWrongPasswordDoesNot() {
        val events = bus.observeEvents().test()
        // The test expects sign-up to leave a session token in the data store under
        // cache_oauth_token for later calls.
        signUp("jo@example.com")
        val token = factory.dataStore.get("cache_oauth_token", String::class.java)
        assertNotEquals(null, token)

        // This service is built before the switch is set, so it is the V2 interface, and it fails
        // because the old password does not match.
        modules.provideLoginService(factory, factory.dataStore)
            .changePassword(PasswordChangeRequest("Wrong123", "Secret34")).test().assertError(HttpClientException::class.java)
        factory.dataStore.put("cache_v3_services_enabled", true)
        val login = modules.provideLoginService(factory, factory.dataStore)
        login.changePassword(PasswordChangeRequest("Wrong123", "Secret34")).test().assertError(HttpClientException::class.java)
        // Neither refused password change was treated as the end of the session.
        assertTrue(BusEvent.UNAUTHORIZED_RESPONSE_RECEIVED_FROM_SERVER !in events.values())

        // This expires every session of the account, so the token still held in the data store is
        // refused by the next call.
        login.logoutAllDevices().blockingAwait()
        // await() lets the call finish before its error and the bus events are checked.
        modules.provideAccountService(factory, factory.dataStore).getUser().test().await()
            .assertError(HttpClientException::class.java)
        // Exactly one unauthorized event, so the refused token is reported once.
        assertEquals(listOf(BusEvent.UNAUTHORIZED_RESPONSE_RECEIVED_FROM_SERVER),
            events.values().filter { it == BusEvent.UNAUTHORIZED_RESPONSE_RECEIVED_FROM_SERVER })
    }
}
