/*
 * Receives Firebase push messages and token refreshes, and passes each one first to
 * MessagingHelper and then to the injected TokenStore; only the message's data map reaches
 * TokenStore.
 */
package com.elterel.app.telritro.data.messaging

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elterel.app.telritro.ui.util.getAppComponent
import javax.inject.Inject
import com.urbanairship.push.fcm.AirshipFirebaseIntegration as MessagingHelper
import messaging.TokenStore

class MessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var serverMessagingService: TokenStore

    /**
     * Injection runs before super.onCreate, so serverMessagingService is set before any message or
     * token callback can use it.
     */
    override fun onCreate() {
        getAppComponent().inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        MessagingHelper.handleMessage(applicationContext, remoteMessage)
        serverMessagingService.onMessageReceived(remoteMessage.data)
    }

    override fun onNewToken(token: String) {
        MessagingHelper.handleNewToken(applicationContext)
        serverMessagingService.saveFcmToken(token)
    }
}
