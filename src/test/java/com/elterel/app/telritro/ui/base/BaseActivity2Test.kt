/*
 * Runs real activities built on BaseActivity2 against the backend that BackendTest starts. One
 * test watches the blocking_screen scrim around a failing sign-in. The other sets
 * AndroidUnderVersionStop so the app falls below it, then checks that the stop dialog returns
 * after the same activity is paused, stopped and resumed.
 */
package com.elterel.app.telritro.ui.base

import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.telritro.com.telritro.R
import com.elterel.app.telritro.App
import com.elterel.app.telritro.ui.login.LoginActivity
import com.elterel.app.telritro.ui.main.BackendTest
import com.elterel.app.telritro.ui.main.MainActivity
import com.elterel.app.telritro.ui.main.MainScreenHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog

/** What every screen on BaseActivity2 does around calls and versions. */
class BaseActivity2Test : BackendTest() {
    @Test
    fun theScrimCoversTheScreenOnlyWhileACallRuns() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.email_et).setText("nobody@example.com")
        login.findViewById<EditText>(R.id.password_et).setText("Wrong123")
        // Lets startup calls finish first, so the scrim seen next comes from the click alone.
        MainScreenHarness.settle(500)
        login.findViewById<View>(R.id.signIn_Btn).performClick()
        // Checked before settling, while the sign-in call has not yet come back.
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.blocking_screen).visibility)
        MainScreenHarness.settle()
        assertEquals(View.GONE, login.findViewById<View>(R.id.blocking_screen).visibility)
    }

    @Test
    fun belowTheStopVersionTheStopDialogComesBackOnEveryResume() {
        MainScreenHarness.backend().setSetting("AndroidUnderVersionStop", "999999999")
        val context = ApplicationProvider.getApplicationContext<App>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        MainScreenHarness.settle()
        // The dialog is dismissed and the shadow's record reset, so the dialog found after resume
        // must be a new one.
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        ShadowAlertDialog.reset()
        main.pause().stop().restart().start().resume()
        MainScreenHarness.settle()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }
}
