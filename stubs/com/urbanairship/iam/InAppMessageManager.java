// Stand-in for Urban Airship's in-app message manager (urbanairship-automation, which no registry
// serves). Written from App.initializeAirship: the least time between two in-app messages. The
// stand-in shows no in-app messages.
package com.urbanairship.iam;

import java.util.concurrent.TimeUnit;

public class InAppMessageManager {

  private long displayIntervalMillis;

  /** Sets the least time between two in-app messages. */
  public void K(long time, TimeUnit unit) {
    displayIntervalMillis = unit.toMillis(time);
  }
}
