/*
 * Sends a data-only RemoteMessage with a title, text and deep link to MessagingService's
 * onMessageReceived under Robolectric. It then reads the shadowed NotificationManager to check the
 * single notification that was posted.
 */
package com.elterel.app.telritro.data.messaging

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.elterel.app.telritro.ui.main.BackendTest
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A push from the server with a deep link shows a notification, through the app's messaging service. */
class PushNotificationJobTest : BackendTest() {

    @Test
    fun aPushWithADeepLinkShowsItsNotification() {
        // setupService builds the service and runs its creation lifecycle before the message is
        // delivered.
        val service = Robolectric.setupService(MessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(
            "featureId" to "1", "notificationTitle" to "Your order is ready",
            "notificationText" to "Pick it up at the counter.", "backgroundDeepLink" to "telritro://main?tab=ORDER",
        )).build())

        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        // single() also fails the test if the message posted no notification or more than one.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Your order is ready", shadowOf(shown).contentTitle)
        assertEquals("Pick it up at the counter.", shadowOf(shown).contentText)
    }
}
