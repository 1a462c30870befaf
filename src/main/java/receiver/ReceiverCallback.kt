package receiver

import android.content.Context
import android.content.Intent

/**
 * Names the broadcasts to listen for and reads a message out of each one received.
 */
interface ReceiverCallback {
    fun getIntentActions(): List<String>

    fun parseSmsIntent(context: Context, intent: Intent): ReceiverResult
}
