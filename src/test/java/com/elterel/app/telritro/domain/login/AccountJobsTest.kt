package com.elterel.app.telritro.domain.login

import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.domain.account.FuelGradeInteractor
import com.elterel.app.telritro.domain.account.ProgramOptInStore
import com.elterel.app.telritro.domain.exception.HttpClientException
import com.elterel.app.telritro.domain.exception.RedirectException
import com.elterel.app.telritro.ui.main.BackendTest
import com.elterel.app.telritro.ui.main.MainScreenHarness
import com.elterel.app.telritro.ui.main.MainScreenHarness.ended
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The account jobs through the app's own interactors, against the stand-in backend. */
class AccountJobsTest : BackendTest() {
    private val account: AccountInteractor = MainScreenHarness.fromGraph("provideLoginInteractorProvider")
    private val status: LoginStatusChecker = MainScreenHarness.fromGraph("provideCheckLoginInteractorProvider")

    @Test
    fun signUpLogOutAndLogInAgain() {
        MainScreenHarness.signUp("jo@example.com")
        assertTrue(status.isLoggedIn())
        account.logout().test().ended().assertComplete()
        assertFalse(status.isLoggedIn())
        account.login("jo@example.com", "Wrong123").test().ended().assertError(HttpClientException::class.java)
        account.login("jo@example.com", "Secret12").test().ended().assertNoErrors()
        assertTrue(status.isLoggedIn())
    }

    @Test
    fun aTwoFactorLoginNeedsTheCodeSentByText() {
        MainScreenHarness.signUp("jo+2fa@example.com")
        account.logoutLocally().test().ended().assertComplete()
        val redirect = account.login("jo+2fa@example.com", "Secret12").test().ended().errors().single()
        assertTrue(redirect is RedirectException)
        val token = redirect.message!!.substringAfter("token=")
        account.verify("000000", token).test().ended().assertError(HttpClientException::class.java)
        account.verify(MainScreenHarness.backend().lastSmsCode(MainScreenHarness.PHONE), token).test().ended().assertNoErrors()
        assertTrue(status.isLoggedIn())
    }

    @Test
    fun aChangedPasswordReplacesTheOldOneAndADeletedAccountIsGone() {
        MainScreenHarness.signUp("jay@example.com")
        account.changePassword("Secret12", "Secret34").test().ended().assertComplete()
        account.logout().test().ended().assertComplete()
        account.login("jay@example.com", "Secret12").test().ended().assertError(HttpClientException::class.java)
        account.login("jay@example.com", "Secret34").test().ended().assertNoErrors()

        account.deleteAccount().test().ended().assertComplete()
        assertFalse(status.isLoggedIn())
        account.login("jay@example.com", "Secret34").test().ended().assertError(HttpClientException::class.java)
    }

    @Test
    fun aForgottenPasswordSendsAResetToTheAddress() {
        MainScreenHarness.signUp("kim@example.com")
        account.logoutLocally().test().ended().assertComplete()
        account.updateEmail("kim@example.com").test().ended().assertComplete()
        assertNotNull(MainScreenHarness.backend().passwordResetToken("kim@example.com"))
    }

    @Test
    fun loyaltyOptInAndPreferredFuelStayWithTheAccount() {
        MainScreenHarness.signUp("lee@example.com")
        val programs: ProgramOptInStore = MainScreenHarness.fromGraph("loyaltyProgramInteractorProvider")
        programs.setProgramOptIn(1, true).test().ended().assertComplete()
        assertEquals(true, programs.programsForDisplay.test().ended().values().single().single { it.id == 1 }.optedIn)

        val fuel: FuelGradeInteractor = MainScreenHarness.fromGraph("fuelGradeInteractorProvider")
        val grade = fuel.getFuelGrades().test().ended().values().single().last().id!!
        fuel.setPreferredFuelGrade(grade).test().ended().assertComplete()
        account.logout().test().ended().assertComplete()
        account.login("lee@example.com", "Secret12").test().ended().assertNoErrors()
        assertEquals(grade, fuel.getPreferredFuelGrade().test().ended().values().single())
    }

    @Test
    fun personalInfoAndMarketingOptInAreUpdatedOnTheAccount() {
        MainScreenHarness.signUp("max@example.com")
        val profile: AccountManager = MainScreenHarness.fromGraph("provideAccountInteractorProvider")
        profile.updateUser(User("Max", "Moe", "max@example.com", "5155550123", "1985-06-01")).test().ended().assertNoErrors()
        val fetched = profile.fetchUser().test().ended().values().single()
        assertEquals(listOf("Max", "Moe", "5155550123"), listOf(fetched.firstName, fetched.lastName, fetched.phoneNumber))

        profile.setMarketingOptIn(true).test().ended().assertComplete()
        assertEquals(true, profile.fetchUser().test().ended().values().single().acceptEmailMarketing)
    }
}
