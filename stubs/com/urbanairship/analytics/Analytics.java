// Stand-in for Urban Airship's Analytics (urbanairship-core, which no registry serves). Written from
// UrbanAirshipManagerImpl and CustomEvent: screens and custom events go to the Android log, as the
// stand-in uploads nothing.
package com.urbanairship.analytics;

import android.util.Log;

public class Analytics {

  private String currentScreen;

  /** Tracks the screen the user is on. */
  public synchronized void K(String screen) {
    if (screen != null && !screen.equals(currentScreen)) {
      Log.i("UALib", "screen " + screen + (currentScreen == null ? "" : " (from " + currentScreen + ")"));
      currentScreen = screen;
    }
  }

  /** Adds a custom event. */
  public void v(CustomEvent event) {
    Log.i("UALib", "event " + event);
  }
}
