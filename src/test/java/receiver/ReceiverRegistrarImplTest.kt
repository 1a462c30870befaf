/*
 * Registers ReceiverRegistrarImpl on the plain Application and sends it SMS-retrieved broadcasts
 * built by sms(). Only a message with SUCCESS status is emitted, and nothing arrives after the
 * subscriber disposes.
 */
package receiver

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.sms.SmsRetrieverHandler
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiverRegistrarImplTest {
    private fun sms(statusCode: Int, message: String) = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
        .putExtra(SmsRetriever.EXTRA_STATUS, Status(statusCode))
        .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message)

    @Test
    fun deliversRetrievedSmsWhileSubscribed() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val messages = ReceiverRegistrarImpl(context, SmsRetrieverHandler()).observeMessages().test()

        context.sendBroadcast(sms(CommonStatusCodes.SUCCESS, "Your code is 123456"))
        context.sendBroadcast(sms(CommonStatusCodes.TIMEOUT, "ignored"))
        // Robolectric queues broadcasts on the main looper, and idle() delivers them before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle()
        messages.assertValues("Your code is 123456")

        messages.dispose()
        context.sendBroadcast(sms(CommonStatusCodes.SUCCESS, "late"))
        shadowOf(Looper.getMainLooper()).idle()
        // The count is still one: disposing stopped delivery even for a later success message.
        messages.assertValueCount(1)
    }
}
