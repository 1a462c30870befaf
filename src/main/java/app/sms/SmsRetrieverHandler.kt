/*
 * Receiver callback that names the SMS Retriever broadcast as its action and turns that broadcast
 * into a result: the message text on success, otherwise Ignored.
 */
package app.sms

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import receiver.ReceiverCallback
import receiver.ReceiverResult
import javax.inject.Inject

class SmsRetrieverHandler @Inject constructor(

) : ReceiverCallback {

  override fun getIntentActions(): List<String> {
    return listOf(SmsRetriever.SMS_RETRIEVED_ACTION)
  }

  override fun parseSmsIntent(context: Context,
                              intent: Intent): ReceiverResult {
    // Both the action and a status extra are required, and any other intent falls through to
    // Ignored.
    if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action &&
        intent.hasExtra(SmsRetriever.EXTRA_STATUS)) {
      val status = intent.getParcelableExtra<Status?>(SmsRetriever.EXTRA_STATUS)
      // Only SUCCESS with a non-null message string yields Received, while a null status or any
      // other code ends as Ignored.
      when (status?.statusCode) {
        CommonStatusCodes.SUCCESS -> {
          if (intent.hasExtra(SmsRetriever.EXTRA_SMS_MESSAGE)) {
            val smsMessage = intent.extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
            smsMessage?.let {
              return ReceiverResult.Received(it)
            }
          }
        }
      }
    }

    return ReceiverResult.Ignored
  }
}
