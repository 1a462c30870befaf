/*
 * Runs the account flows against the backend that BackendTest provides. Some tests use interactors
 * looked up from the app's object graph by provider name; others use screens built with
 * Robolectric. Most tests start from MainScreenHarness.signUp and judge the outcome by
 * LoginStatusChecker.isLoggedIn. Screen tests call settle() after each view action, so queued
 * main-thread work and asynchronous results land before the next assertion.
 */
package com.elterel.app.telritro.domain.login

import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.domain.account.FuelGradeInteractor
import com.elterel.app.telritro.domain.account.ProgramOptInStore
import com.elterel.app.telritro.domain.exception.HttpClientException
import com.elterel.app.telritro.domain.exception.RedirectException
import com.elterel.app.telritro.ui.account.AccountActivity
import com.elterel.app.telritro.ui.account.UpdateAccountActivity
import com.elterel.app.telritro.ui.account.biometrics.UpdateBiometricsActivity
import com.elterel.app.telritro.ui.main.BackendTest
import com.elterel.app.telritro.ui.main.MainScreenHarness
import com.elterel.app.telritro.ui.main.MainScreenHarness.ended
import com.elterel.app.telritro.ui.main.MainScreenHarness.settle
import com.elterel.app.telritro.ui.login.LoginActivity
import com.elterel.app.telritro.ui.login.SmsCodeViewModel
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog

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
        // A wrong password fails with HttpClientException and leaves the session logged out;
        // Secret12, used on the next line and in later tests, is the password the harness's signUp
        // leaves on the account.
        account.login("jo@example.com", "Wrong123").test().ended().assertError(HttpClientException::class.java)
        account.login("jo@example.com", "Secret12").test().ended().assertNoErrors()
        assertTrue(status.isLoggedIn())
    }

    @Test
    fun aNewCustomerCreatesAnAccountThroughEveryPageAndTheCodeSentByText() {
        val dialog = Robolectric.buildActivity(CreateAccountDialogActivity::class.java).setup().get()
        val root = dialog.window.decorView
        // Lets the dialog's first page render before any field is looked up by its tag.
        settle()
        // One map per page, in page order; each key is the tag MainScreenHarness.type finds the
        // field by, and each value is the text typed into it.
        val pages = listOf(
            mapOf("email_text_field" to "new@example.com", "confirm_email_text_field" to "new@example.com"),
            mapOf("password_text_field" to "Secret12", "confirm_password_text_field" to "Secret12"),
            mapOf("first_name_text_field" to "Ann", "last_name_text_field" to "Lee", "phone_text_field" to MainScreenHarness.PHONE,
                "birthday_text_field" to "0131", "birth_year_text_field" to "1990"),
        )
        for (fields in pages) {
            fields.forEach { (tag, text) -> MainScreenHarness.type(root, tag, text) }
            MainScreenHarness.tap(root, "Next")
        }
        MainScreenHarness.tap(root, "Create account")
        // Create account sends a code by text to the phone entered on the last page, and typing
        // that code into the Passcode field completes the sign-up.
        MainScreenHarness.type(root, "Passcode", MainScreenHarness.backend().lastSmsCode(MainScreenHarness.PHONE))
        settle()
        assertTrue(dialog.isFinishing)
        assertTrue(status.isLoggedIn())
    }

    @Test
    fun aTwoFactorLoginNeedsTheCodeSentByText() {
        MainScreenHarness.signUp("jo+2fa@example.com")
        account.logoutLocally().test().ended().assertComplete()
        // For this address, login answers with a RedirectException instead of a session, and
        // errors().single() fails if there is no error or more than one.
        val redirect = account.login("jo+2fa@example.com", "Secret12").test().ended().errors().single()
        assertTrue(redirect is RedirectException)
        // The token follows "token=" in the exception's message; if the message lacked it,
        // substringAfter would return the whole message and verify would get the wrong token.
        val token = redirect.message!!.substringAfter("token=")
        // A wrong code is refused first, and the code actually sent still succeeds afterwards, so
        // the token stays usable after a failed attempt.
        account.verify("000000", token).test().ended().assertError(HttpClientException::class.java)
        account.verify(MainScreenHarness.backend().lastSmsCode(MainScreenHarness.PHONE), token).test().ended().assertNoErrors()
        assertTrue(status.isLoggedIn())
    }

    @Test
    fun aChangedPasswordReplacesTheOldOneAndADeletedAccountIsGone() {
        MainScreenHarness.signUp("jay@example.com")
        // Takes the current password first and the new one second.
        account.changePassword("Secret12", "Secret34").test().ended().assertComplete()
        account.logout().test().ended().assertComplete()
        account.login("jay@example.com", "Secret12").test().ended().assertError(HttpClientException::class.java)
        account.login("jay@example.com", "Secret34").test().ended().assertNoErrors()

        // Deleting the account also ends the local session, and its credentials no longer log in.
        account.deleteAccount().test().ended().assertComplete()
        assertFalse(status.isLoggedIn())
        account.login("jay@example.com", "Secret34").test().ended().assertError(HttpClientException::class.java)
    }

    @Test
    fun aForgottenPasswordSendsAResetToTheAddress() {
        MainScreenHarness.signUp("kim@example.com")
        account.logoutLocally().test().ended().assertComplete()
        // With no session, updateEmail asks the backend for a password reset for that address; the
        // test checks that the backend holds a reset token for it.
        account.updateEmail("kim@example.com").test().ended().assertComplete()
        assertNotNull(MainScreenHarness.backend().passwordResetToken("kim@example.com"))
    }

    @Test
    fun loyaltyOptInAndPreferredFuelStayWithTheAccount() {
        MainScreenHarness.signUp("lee@example.com")
        val programs: ProgramOptInStore = MainScreenHarness.fromGraph("loyaltyProgramInteractorProvider")
        programs.setProgramOptIn(1, true).test().ended().assertComplete()
        // single { it.id == 1 } fails unless exactly one program has id 1, so a missing or
        // duplicated program also fails the test.
        assertEquals(true, programs.programsForDisplay.test().ended().values().single().single { it.id == 1 }.optedIn)

        val fuel: FuelGradeInteractor = MainScreenHarness.fromGraph("fuelGradeInteractorProvider")
        // Takes the id of the last grade listed; the !! fails the test if that grade has no id.
        val grade = fuel.getFuelGrades().test().ended().values().single().last().id!!
        fuel.setPreferredFuelGrade(grade).test().ended().assertComplete()
        account.logout().test().ended().assertComplete()
        account.login("lee@example.com", "Secret12").test().ended().assertNoErrors()
        assertEquals(grade, fuel.getPreferredFuelGrade().test().ended().values().single())
    }

    @Test
    fun aTextCodeIsCompleteOnlyWithAllSixDigits() {
        val code = SmsCodeViewModel()
        // The code screens watch every field's flag, as here.
        listOf(code.smsCode1Valid, code.smsCode2Valid, code.smsCode3Valid, code.smsCode4Valid, code.smsCode5Valid,
            code.smsCode6Valid, code.smsValid).forEach { it.observeForever { } }
        // Six digits spread over the six cells make the whole code valid.
        code.distributeCode("123456")
        assertEquals(true, code.smsValid.value)
        // A digit deleted, then the cells cleared by a tap and one digit typed.
        code.distributeCode("12345")
        // Five digits, as after deleting one, leave one cell empty and the code invalid.
        assertEquals(false, code.smsValid.value)
        code.distributeCode("")
        code.distributeCode("1")
        assertEquals(false, code.smsValid.value)
        // The main thread takes the code's state change, as the screens' frames would.
        settle()
    }

    @Test
    fun personalInfoAndMarketingOptInAreUpdatedOnTheAccount() {
        MainScreenHarness.signUp("max@example.com")
        val profile: AccountManager = MainScreenHarness.fromGraph("provideAccountInteractorProvider")
        // The arguments are given here as first name, last name, email, phone and birth date,
        // matching the fields compared below.
        profile.updateUser(User("Max", "Moe", "max@example.com", "5155550123", "1985-06-01")).test().ended().assertNoErrors()
        val fetched = profile.fetchUser().test().ended().values().single()
        assertEquals(listOf("Max", "Moe", "5155550123"), listOf(fetched.firstName, fetched.lastName, fetched.phoneNumber))

        profile.setMarketingOptIn(true).test().ended().assertComplete()
        assertEquals(true, profile.fetchUser().test().ended().values().single().acceptEmailMarketing)
    }

    @Test
    fun personalInfoIsSavedFromItsScreenOnceEveryFieldIsValid() {
        MainScreenHarness.signUp("pat@example.com")
        val screen = Robolectric.buildActivity(UpdateAccountActivity::class.java).setup().get()
        settle()
        val firstName = screen.findViewById<EditText>(R.id.first_name_Et)
        val save = screen.findViewById<View>(R.id.update_account_Btn)
        // The screen is filled from the account signUp created, with month and day in one field
        // and the year in the other.
        assertEquals(listOf("01/31", "1990"), listOf(R.id.date_of_birth_Et, R.id.year_of_birth_Et).map { screen.findViewById<EditText>(it).text.toString() })
        firstName.setText("")
        settle()
        // An empty first name keeps Save disabled; retyping the name enables Save again.
        assertFalse(save.isEnabled)
        firstName.setText("Pat")
        settle()
        assertTrue(save.isEnabled)
        save.performClick()
        settle()
        val profile: AccountManager = MainScreenHarness.fromGraph("provideAccountInteractorProvider")
        // The two birthday fields are saved as one date-time: 01/31 and 1990 become
        // 1990-01-31T00:00:00.
        assertEquals(listOf("Pat", "1990-01-31T00:00:00"), profile.fetchUser().test().ended().values().single().let { listOf(it.firstName, it.birthDate) })
    }

    /** The prompt the screen shows reports a recognised finger, through the callback the screen gave it. */
    private fun FragmentActivity.passBiometricPrompt() {
        // ViewModelProvider on this activity returns the activity-scoped BiometricViewModel in
        // which a prompt shown from this activity keeps its callback.
        val prompt = ViewModelProvider(this)[BiometricViewModel::class.java]
        // getClientCallback is not public, so it is reached by reflection; the object it returns
        // is the callback the screen handed to the prompt.
        val callback = BiometricViewModel::class.java.getDeclaredMethod("getClientCallback").apply { isAccessible = true }.invoke(prompt)
        // The result's constructor is not public either; it is built with no crypto object and the
        // biometric result type, as a recognised fingerprint would report.
        val result = BiometricPrompt.AuthenticationResult::class.java.getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.java)
            .apply { isAccessible = true }.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        (callback as BiometricPrompt.AuthenticationCallback).onAuthenticationSucceeded(result)
        settle()
    }

    @Test
    fun biometricLoginIsTurnedOnWithThePasswordAndLogsInAfterSigningOut() {
        MainScreenHarness.signUp("bo@example.com")
        val settings = Robolectric.buildActivity(UpdateBiometricsActivity::class.java).setup().get()
        settle()
        settings.findViewById<View>(R.id.biometric_auth_switch).performClick()
        settle()
        // A sheet closed once opens again and still checks the password as it is typed.
        settings.supportFragmentManager.findFragmentByTag("confirm_password_fragment")!!.requireView().apply {
            // Secret1 is not the account's password; the sheet is then closed without confirming.
            findViewById<EditText>(R.id.password_Et).setText("Secret1")
            settle()
            findViewById<View>(R.id.close_bottom_fragment_button).performClick()
        }
        settle()
        settings.findViewById<View>(R.id.biometric_auth_switch).performClick()
        settle()
        // Looked up afresh, since the earlier sheet was closed and tapping the switch opened a new
        // one.
        val sheet = settings.supportFragmentManager.findFragmentByTag("confirm_password_fragment")!!.requireView()
        sheet.findViewById<EditText>(R.id.password_Et).setText("Secret12")
        settle()
        assertTrue(sheet.findViewById<View>(R.id.confirm_button).isEnabled)
        sheet.findViewById<View>(R.id.confirm_button).performClick()
        settle()
        settings.passBiometricPrompt()
        assertTrue(settings.findViewById<CompoundButton>(R.id.biometric_auth_switch).isChecked)

        val accountScreen = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        settle()
        accountScreen.findViewById<View>(R.id.log_out_button).performClick()
        // Log out first asks for confirmation in an alert dialog; its positive button confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertFalse(status.isLoggedIn())
        assertFalse(accountScreen.findViewById<View>(R.id.log_out_button).isShown)

        // The login screen shows the biometric prompt once it is set up, so passing the prompt
        // logs the customer back in without a password.
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().apply { settle() }.passBiometricPrompt()
        assertTrue(status.isLoggedIn())
    }
}
