// Stand-in for Urban Airship's AccountEventTemplate (urbanairship-core, which no registry serves;
// the app calls it jg.a_2). Written from UrbanAirshipAnalytics: a "logged_in" event with the user
// id and email.
package com.urbanairship.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class AccountEventTemplate {

  private final String eventName;
  private final Map<String, String> properties = new LinkedHashMap<>();

  private AccountEventTemplate(String eventName) {
    this.eventName = eventName;
  }

  /** A template for a user who signed in. */
  public static AccountEventTemplate b() {
    return new AccountEventTemplate("logged_in");
  }

  /** The user id (may be null). */
  public AccountEventTemplate d(String userId) {
    properties.put("user_id", userId);
    return this;
  }

  /** The email (may be null). */
  public AccountEventTemplate c(String email) {
    properties.put("email", email);
    return this;
  }

  /** Creates the event. */
  public CustomEvent a() {
    return new CustomEvent(eventName, null, null, properties);
  }
}
