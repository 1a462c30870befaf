/*
 * Posts and cancels the app's system notifications through NotificationManagerCompat. The order,
 * offers and account entry points each fix a tab, channel and id, then pass a priority to
 * showNotification. That method cancels on 0 and otherwise posts a notification that opens
 * MainActivity on that tab. Deep-link notifications take their channel and id from a
 * MessageFeature and open whatever intent DeepLinkIntentResolver builds from the URI. Because ids
 * are fixed, each category shows at most one notification, and every new post replaces the last
 * one.
 */
package app.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder

import app.telritro.com.telritro.R

import com.elterel.app.telritro.ui.main.MainActivity
import com.elterel.app.telritro.ui.main.MainTab

import deeplink.DeepLinkIntentResolver

import messaging.MessageFeature

import javax.inject.Inject

class NotificationHelper @Inject constructor(
    private val deepLinkIntentFactory: DeepLinkIntentResolver,
    private val appContext: Context
) : NotificationSender {

    /**
     * Each category has its own notification id, so posting again replaces that category's
     * notification and cancelling removes only it.
     */
    companion object {
        const val ORDERS_NOTIFICATION_ID = 889
        const val OFFERS_NOTIFICATION_ID = 888
        const val ACCOUNT_NOTIFICATION_ID = 890
        const val PAY_AT_THE_PUMP_NOTIFICATION_ID = 891
        const val ORDERS_CHANNEL_ID = "orders_channel_id"
        const val OFFERS_CHANNEL_ID = "offers_notification_channel"
        const val ACCOUNT_CHANNEL_ID = "account_channel_id"
        const val PAY_AT_THE_PUMP_CHANNEL_ID = "pay_at_the_pump_channel_id"
    }

    /**
     * Priority also sets the notification's number: for example, 3 posts a notification showing 3,
     * and 0 removes it.
     */
    private fun showNotification(
        context: Context,
        priority: Int,
        tab: MainTab,
        channelId: String,
        notificationId: Int,
        title: String,
        text: String
    ) {

        val notificationManager = NotificationManagerCompat.from(context)

        // A priority of 0 removes the notification instead of posting it
        if (priority == 0) {
            notificationManager.cancel(notificationId)
        } else {
            // The MainActivity is the entry point so the activity we want to start
            // when the user taps the notification.
            val resultIntent = Intent(context, MainActivity::class.java)

            //Create a bundle and add some details, then put into intent.
            val extras = Bundle()
            // The tab travels by enum name, so MainTab.ORDER is sent as "ORDER" and a reader must
            // match it against the same constant names.
            extras.putString("Launch_Tab", tab.name)
            resultIntent.putExtras(extras)

            // Create the TaskStackBuilder and add the intent
            val stackBuilder = TaskStackBuilder.create(context)

            // Adds any parent activities declared for MainActivity ahead of it, so Back stays
            // inside the app. Different tab ordinals as request codes keep one pending intent per
            // tab, and FLAG_UPDATE_CURRENT refreshes its extras.
            stackBuilder.addNextIntentWithParentStack(resultIntent)

            // The request code is the ordinal of the tab opened when the user taps on the notification
            val resultPendingIntent: PendingIntent? =
                stackBuilder.getPendingIntent(tab.ordinal, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            val builder = NotificationCompat.Builder(context, channelId).apply {
                setSmallIcon(R.drawable.ic_notification)
                setContentTitle(title)
                setContentText(text)
                setNumber(priority)
                // -2 is NotificationCompat.PRIORITY_MIN; from Android 8 on, the channel's
                // importance decides the alert level instead.
                setPriority(-2)
                setContentIntent(resultPendingIntent)
            }

            notificationManager.notify(notificationId, builder.build())
        }
    }

    /**
     * Tapping opens the intent resolved from the parsed URI string.
     */
    private fun postDeepLinkNotification(
        context: Context,
        channelId: String,
        notificationId: Int,
        title: String,
        message: String,
        deepLinkUri: String
    ) {
        val uri = Uri.parse(deepLinkUri)
        val notificationManager = NotificationManagerCompat.from(context)
        val intent = deepLinkIntentFactory.resolve(uri)
        // Every deep link uses request code 0, so an intent equal by Intent.filterEquals reuses
        // the earlier pending intent with its extras refreshed.
        val pending = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.drawable.ic_notification)

            setContentTitle(title)
            setContentText(message)

            setPriority(0)

            setContentIntent(pending)

            // Reposting under the same id updates the notification without alerting again, and a
            // tap dismisses it.
            setOnlyAlertOnce(true)
            setAutoCancel(true)
        }.build()
        notificationManager.notify(notificationId, notification)
    }

    /**
     * Order category: a tap opens MainTab.ORDER, and priority 0 clears the existing order
     * notification.
     */
    override fun sendOrderNotification(priority: Int) {
        showNotification(
            appContext,
            priority,
            MainTab.ORDER,
            ORDERS_CHANNEL_ID,
            ORDERS_NOTIFICATION_ID,
            appContext.getString(R.string.orders_notification_title),
            appContext.getString(R.string.orders_notification_text)
        )
    }

    override fun sendOffersNotification(priority: Int) {
        showNotification(
            appContext,
            priority,
            MainTab.OFFERS,
            OFFERS_CHANNEL_ID,
            OFFERS_NOTIFICATION_ID,
            appContext.getString(R.string.offers_notification_title),
            appContext.getString(R.string.offers_notification_text)
        )
    }

    override fun sendAccountNotification(priority: Int) {
        showNotification(
            appContext,
            priority,
            MainTab.MY_QT,
            ACCOUNT_CHANNEL_ID,
            ACCOUNT_NOTIFICATION_ID,
            appContext.getString(R.string.account_notification_title),
            appContext.getString(R.string.account_notification_text)
        )
    }

    /**
     * Takes any raw id, such as the category ids above or a MessageFeature's notificationId.
     */
    override fun cancelNotification(notificationId: Int) {
        NotificationManagerCompat.from(appContext).cancel(notificationId)
    }

    /**
     * Message comes before title here but after it in postDeepLinkNotification, so this call swaps
     * their order.
     */
    override fun showDeepLinkNotification(type: MessageFeature, message: String, title: String, deepLinkUri: String) {
        postDeepLinkNotification(
            appContext,
            type.notificationChannelId,
            type.notificationId,
            title,
            message,
            deepLinkUri
        )
    }
}
