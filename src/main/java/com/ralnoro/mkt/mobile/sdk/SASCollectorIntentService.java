/*
 * Background worker that takes intents for location updates, incoming push messages and opened
 * notifications, and sends each to a private handler based on its action string. onHandleIntent is
 * the only entry point. It drops null intents, matches the action against the public action
 * constants and reads the matching extras. A location update becomes an upload task on the shared
 * collector. A push payload is parsed, reported as a spot_change event, then shown as an in-app
 * message or a push notification. An opened notification reports its action event and then either
 * brings the app forward or passes the link to the registered messaging delegate.
 */
package com.ralnoro.mkt.mobile.sdk;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.ralnoro.mkt.mobile.sdk.logging.MobileLogger;
import com.ralnoro.mkt.mobile.sdk.messaging.DeepLinkHandler;
import com.ralnoro.mkt.mobile.sdk.messaging.MobileMessageHandler;
import com.ralnoro.mkt.mobile.sdk.messaging.PushData;
import com.ralnoro.mkt.mobile.sdk.tasks.LocationUploadTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Service for handling SASCollector tasks.
 */
public class SASCollectorIntentService extends IntentService {

    public static final String logTag = SASCollectorIntentService.class.getSimpleName();

    // Geofence actions
    public static final String geofenceTransitionAction = SASCollectorIntentService.class.getName() + ".geofenceTransition";

    // Location actions
    public static final String locationUpdateAction = SASCollectorIntentService.class.getName() + ".locationUpdate";

    // Push actions
    public static final String newPushMessageAction = SASCollectorIntentService.class.getSimpleName() + ".newPushMessage";

    /**
     * The geofence and location actions use the fully qualified class name as prefix, but the push
     * actions and all extras use the simple class name, so senders must build them from these
     * constants.
     */
    public static final String notificationOpenedAction = SASCollectorIntentService.class.getSimpleName() + ".notificationOpened";

    // Action extras
    public static final String pushDataExtra = SASCollectorIntentService.class.getSimpleName() + ".pushData";

    /**
     * The notification extras have no separator between class name and key, so this one is
     * SASCollectorIntentServicenotificationId.
     */
    public static final String notificationIdExtra = SASCollectorIntentService.class.getSimpleName() + "notificationId";

    public static final String notificationTaskIdExtra = SASCollectorIntentService.class.getSimpleName() + "notificationTaskId";

    public static final String notificationCreativeIdExtra = SASCollectorIntentService.class.getSimpleName() + "notificationCreativeId";

    public static final String notificationEventIdExtra = SASCollectorIntentService.class.getSimpleName() + "notificationEventId";

    public static final String notificationSpotIdExtra = SASCollectorIntentService.class.getSimpleName() + "notificationSpotId";

    public static final String notificationActionEventIdExtra = SASCollectorIntentService.class.getSimpleName() + "notificationActionEventId";

    public static final String notificationActionLinkExtra = SASCollectorIntentService.class.getSimpleName() + "notificationActionLink";

    /**
     * Opened lazily in onHandleIntent from the private preferences file, so it is fetched at most
     * once per service instance.
     */
    private SharedPreferences sharedPreferences = null;

    public SASCollectorIntentService() {
        // IntentService uses this name for its worker thread, which runs onHandleIntent one intent
        // at a time.
        super(SASCollectorIntentService.class.getSimpleName());
    }

    private void handleLocationUpdate(final Intent intent) {
        // A "location" parcelable extra takes precedence, and the LocationResult carried in the
        // intent is consulted only when that extra is absent.
        Location location = (Location)intent.getExtras().getParcelable("location");
        if (location == null) {
            if (LocationResult.hasResult(intent)) {
                LocationResult locationResult = LocationResult.extractResult(intent);
                location = locationResult.getLastLocation();
            }
        }

        // When neither source gives a location, the update is dropped without logging.
        if (location != null) {
            MobileLogger.debug(logTag, "Location update: " + location);
            LocationUploadTask.create(CollectorProvider.getInstance().getCollector(), location).execute();
        }
    }

    private void handlePushData(final String pushDataJson) {
        MobileLogger.debug(logTag, "Push data: " + pushDataJson);

        final JsonParser jsonParser = new JsonParser();
        // A null result means the JSON could not be mapped to PushData, and the message is then
        // abandoned before any event is sent.
        final PushData pushData = (PushData) jsonParser.fromJson(pushDataJson, PushData.class);
        if (pushData == null) {
            MobileLogger.warn(logTag, "Failed to parse PushData from mobile message.");
            return;
        }

        // The template is required because it builds the spot id and picks the display path.
        if (pushData.template == null) {
            MobileLogger.error(logTag, "No template specified on message.");
            return;
        }

        MobileLogger.debug(logTag, "Processing mobile message with template " + pushData.template);

        // For example, prefix "app" and template "creative.pushNotification" give the spot id
        // "app_creative.pushNotification".
        String spotId  = String.format("%s_%s", MobileMessaging.getInstance().getSpotIdPrefix(), pushData.template);

        // Map to preserve all params that we'll be passing with subsequent events.
        Map<String, String> eventParams = new HashMap<String, String>();

        if (pushData.creativeId != null) {
            eventParams.put("creative_id", pushData.creativeId);
        }

        if (pushData.taskId != null) {
            eventParams.put("task_id", pushData.taskId);
        }

        // spot_id is always present, while creative_id and task_id appear only when the payload
        // had them.
        eventParams.put("spot_id", spotId);


        // Let's send spot change
        MobileMessaging.getInstance().sendEvent("spot_change", eventParams);

        // Now we deal with the message types
        final MobileMessageHandler mobileMessageHandler = new MobileMessageHandler();
        // spot_change has already been sent at this point, so it is reported even for unrecognized
        // templates. In-app templates match case-sensitively and receive the raw JSON. The push
        // template matches ignoring case and receives eventParams, so later events carry the same
        // ids.
        if ("creative.mobileInAppMessage.large".equals(pushData.template) || "creative.mobileInAppMessage.small".equals(pushData.template)) {
            mobileMessageHandler.showInAppMessage(this, pushData, pushDataJson);
        } else if ("creative.pushNotification".equalsIgnoreCase(pushData.template)) {
            mobileMessageHandler.showPushNotification(this, pushData, eventParams);
        } else {
            MobileLogger.warn(logTag, "Unrecognized message template %s", pushData.template);
        }
    }

    /**
     * Reports the notification's action event with whichever ids are non-null, then opens the
     * target. The spot id arrives ready-made here rather than being rebuilt from a template.
     */
    private void handleNotificationOpened(final String actionEvent,
                                          final String creativeId, final String taskId, final String spotId,
                                          final String actionLink) {
        
        // trigger the action event, and attach the parameters from the push notification
        if (actionEvent != null) {
            Map<String, String> optionalEventParams = new HashMap<String, String>();
            if (creativeId != null) {
                optionalEventParams.put("creative_id", creativeId);
            }
            
            if (taskId != null) {
                optionalEventParams.put("task_id", taskId);
            }
            
            if (spotId != null) {
                optionalEventParams.put("spot_id", spotId);
            }

            if (actionLink != null) {
                // The action link is sent under the key uri, next to the ids.
                optionalEventParams.put("uri", actionLink);
            }
            
            MobileMessaging.getInstance().sendEvent(actionEvent, optionalEventParams);
        } else {
            // A missing action event skips reporting only, and the app or link is still opened
            // below.
            MobileLogger.warn(logTag, "No action event specified.");
        }

        // Without a non-blank action link, bring the application to the foreground.
        if (actionLink == null || actionLink.trim().length() == 0) {
            final Intent launchActivityIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // A whitespace-only link counts as blank, so it also takes this relaunch path.
            launchActivityIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            startActivity(launchActivityIntent);
        } else {
            // The newer delegate wins when both are registered. If neither is set, the link is
            // neither handled nor logged.
            if (MobileMessaging.getInstance().getMobileMessagingDelegate2() != null) {
                MobileMessaging.getInstance().getMobileMessagingDelegate2().handleLink(actionLink, DeepLinkHandler.Type.PUSH_NOTIFICATION);
            } else if (MobileMessaging.getInstance().getMobileMessagingDelegate() != null) {
                MobileLogger.warn(logTag, "SASMobileMessagingDelegate is deprecated. Migrate your implementations to use SASMobileMessagingDelegate2.");
                MobileMessaging.getInstance().getMobileMessagingDelegate().handleLink(actionLink);
            }                  
        }
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        if (intent == null) {
            MobileLogger.warn(logTag, "Discarding null intent");
            return;
        }

        MobileLogger.debug(logTag, "Handling action: " + intent.getAction());

        // Evaluated on every intent, but it loads the preferences only on the first one.
        if (sharedPreferences == null) {
            this.sharedPreferences = getSharedPreferences("com.ralnoro.mkt.mobile.sdk.SASCollector",
                    MODE_PRIVATE);
        }

        final String action = intent.getAction();
        // The geofence action is recognized but only logged as an error. Actions matching no
        // constant fall through silently.
        if (geofenceTransitionAction.equals(action)) {
            MobileLogger.error(logTag, "Unexpected geofence intent action.");
        } else if (newPushMessageAction.equals(action)) {
            handlePushData(intent.getStringExtra(pushDataExtra));
        } else if (locationUpdateAction.equals(action)) {
            handleLocationUpdate(intent);
        } else if (notificationOpenedAction.equals(action)) {
            // The link is read into a local only to pass it as the fifth argument, and all other
            // notification fields are read inline.
            final String notificationActionLink = intent.getStringExtra(notificationActionLinkExtra);
            handleNotificationOpened(intent.getStringExtra(notificationActionEventIdExtra),
                                     intent.getStringExtra(notificationCreativeIdExtra),
                                     intent.getStringExtra(notificationTaskIdExtra),
                                     intent.getStringExtra(notificationSpotIdExtra),
                                     notificationActionLink);
        }
    }
}
