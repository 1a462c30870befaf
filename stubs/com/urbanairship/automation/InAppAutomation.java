// Stand-in for Urban Airship's InAppAutomation (urbanairship-automation, which no registry serves;
// the app calls it ah.s_2). Written from App.initializeAirship: the shared instance and its
// in-app message manager.
package com.urbanairship.automation;

import com.urbanairship.iam.InAppMessageManager;

public class InAppAutomation {

  private static final InAppAutomation SHARED = new InAppAutomation();

  private final InAppMessageManager inAppMessageManager = new InAppMessageManager();

  /** The shared instance. */
  public static InAppAutomation m0() {
    return SHARED;
  }

  /** The in-app message manager. */
  public InAppMessageManager N() {
    return inAppMessageManager;
  }
}
