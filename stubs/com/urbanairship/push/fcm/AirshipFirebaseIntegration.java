// Stand-in for Urban Airship's AirshipFirebaseIntegration (urbanairship-fcm, which no registry
// serves; the app calls it push.MessagingHelper). Written from MessagingService: the app's
// FirebaseMessagingService hands every incoming message and every new token to it. With no
// Airship server, no message is an Airship push: both calls are written to the log.
package com.urbanairship.push.fcm;

import android.content.Context;
import android.util.Log;
import com.google.firebase.messaging.RemoteMessage;

public final class AirshipFirebaseIntegration {

  private AirshipFirebaseIntegration() {}

  /** Processes an incoming FCM message. */
  public static void handleMessage(Context context, RemoteMessage message) {
    Log.v("UALib", "FCM message received: " + message.getData());
  }

  /** Tells Airship the FCM token changed, so the channel registration is updated. */
  public static void handleNewToken(Context context) {
    Log.v("UALib", "FCM token refreshed");
  }
}
