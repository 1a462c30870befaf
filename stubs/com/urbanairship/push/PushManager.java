// Stand-in for Urban Airship's PushManager (urbanairship-core, which no registry serves). Written
// from App.initializeAirship: whether user notifications are on, and the notification provider.
// The stand-in receives no pushes.
package com.urbanairship.push;

import com.urbanairship.push.notifications.AirshipNotificationProvider;

public class PushManager {

  private boolean userNotificationsEnabled;
  private AirshipNotificationProvider notificationProvider;

  /** Turns user notifications on or off. */
  public void m0(boolean enabled) {
    userNotificationsEnabled = enabled;
  }

  /** Sets the provider that builds notifications. */
  public void l0(AirshipNotificationProvider provider) {
    notificationProvider = provider;
  }
}
