/*
 * Holds four push-notification flags as a value object: equals, hashCode and toString each cover
 * exactly the same four fields, so instances built from equal flags compare equal and hash alike.
 */
package app.push.status

import androidx.core.util.ObjectsCompat

class PushNotificationStatus(
    private val isUserNotificationsEnabled: Boolean,
    areNotificationsAllowed: Boolean,
    private val isPushPrivacyFeatureEnabled: Boolean,
    private val isPushTokenRegistered: Boolean,
) {
    /**
     * The allowed-notifications argument is kept only under this name, which is the name toString
     * prints.
     */
    private val isPushPermissionGranted: Boolean = areNotificationsAllowed

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PushNotificationStatus
        if (isUserNotificationsEnabled != other.isUserNotificationsEnabled) return false
        if (isPushPermissionGranted != other.isPushPermissionGranted) return false
        if (isPushPrivacyFeatureEnabled != other.isPushPrivacyFeatureEnabled) return false
        return isPushTokenRegistered == other.isPushTokenRegistered
    }

    override fun hashCode(): Int {
        // Hashes the same four fields that equals compares, so equal instances always produce
        // equal hashes.
        return ObjectsCompat.hash(
            isUserNotificationsEnabled,
            isPushPermissionGranted,
            isPushPrivacyFeatureEnabled,
            isPushTokenRegistered,
        )
    }

    override fun toString(): String {
        return "PushNotificationStatus(isUserNotificationsEnabled=$isUserNotificationsEnabled, " +
            "isPushPermissionGranted=$isPushPermissionGranted, " +
            "isPushPrivacyFeatureEnabled=$isPushPrivacyFeatureEnabled, " +
            "isPushTokenRegistered=$isPushTokenRegistered)"
    }
}
