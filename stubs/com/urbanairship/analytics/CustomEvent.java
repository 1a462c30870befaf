// Stand-in for Urban Airship's CustomEvent and its builder (urbanairship-core, which no registry
// serves; the app calls them jg.f_2 and f_2.b_2, and the nested builder keeps that name so the
// import alias reaches it). Written from UrbanAirshipManagerImpl, UrbanAirshipAnalytics and the
// event templates: a named event with an optional value, transaction id and string properties.
package com.urbanairship.analytics;

import com.urbanairship.UAirship;
import java.util.LinkedHashMap;
import java.util.Map;

public class CustomEvent {

  private final String name;
  private final Double value;
  private final String transactionId;
  private final Map<String, String> properties;

  CustomEvent(String name, Double value, String transactionId, Map<String, String> properties) {
    this.name = name;
    this.value = value;
    this.transactionId = transactionId;
    this.properties = new LinkedHashMap<>(properties);
  }

  /** Tracks the event through the shared instance's analytics. */
  public CustomEvent q() {
    UAirship.shared().i().v(this);
    return this;
  }

  @Override
  public String toString() {
    return name + (value == null ? "" : " value=" + value)
        + (transactionId == null ? "" : " transaction=" + transactionId) + " " + properties;
  }

  /** The builder; it starts with the event name. */
  public static class b_2 {
    private final String name;
    private final Map<String, String> properties = new LinkedHashMap<>();

    public b_2(String name) {
      this.name = name;
    }

    /** Adds a string property. */
    public b_2 i(String key, String value) {
      properties.put(key, value);
      return this;
    }

    /** Builds the event. */
    public CustomEvent k() {
      return new CustomEvent(name, null, null, properties);
    }
  }
}
