/*
 * Developer-menu activity that injects a NotificationSender and hands it to the
 * NotificationDevScreen composable as its whole content.
 */
package com.elterel.app.telritro.ui.account.developer

import android.os.Bundle
import androidx.activity.compose.setContent
import com.dynatrace.android.app.AppCompatActivity
import com.elterel.app.telritro.ui.util.getAppComponent
import javax.inject.Inject
import app.notification.NotificationSender

/**
 * Used to create notifications from the developer menu.
 *
 */
class NotificationsDevScreenActivity : AppCompatActivity() {

    @Inject
    lateinit var notificationBuilder: NotificationSender

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate sets the field before any base-class setup could use it.
        getAppComponent().inject(this)
        super.onCreate(savedInstanceState)

        setContent {
            NotificationDevScreen(notificationBuilder)
        }
    }
}
