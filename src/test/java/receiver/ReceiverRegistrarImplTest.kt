package receiver

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiverRegistrarImplTest {
    private val callback = object : ReceiverCallback {
        override fun getIntentActions() = listOf("test.SMS")

        override fun parseSmsIntent(context: Context, intent: Intent): ReceiverResult =
            intent.getStringExtra("message")?.let { ReceiverResult.Received(it) } ?: ReceiverResult.Ignored
    }

    @Test
    fun emitsMessagesWhileSubscribedAndUnregistersOnDispose() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val messages = ReceiverRegistrarImpl(context, callback).observeMessages().test()

        context.sendBroadcast(Intent("test.SMS").putExtra("message", "Your code is 123456"))
        context.sendBroadcast(Intent("test.SMS"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        messages.assertValues("Your code is 123456")

        messages.dispose()
        context.sendBroadcast(Intent("test.SMS").putExtra("message", "late"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        messages.assertValueCount(1)
    }
}
