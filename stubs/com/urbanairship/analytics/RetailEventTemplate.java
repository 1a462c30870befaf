// Stand-in for Urban Airship's RetailEventTemplate (urbanairship-core, which no registry serves;
// the app calls it jg.k_2). Written from UrbanAirshipAnalytics: a "browsed" event for a menu item
// (id, value, category) and a "purchased" event for an order (value, transaction id).
package com.urbanairship.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class RetailEventTemplate {

  private final String eventName;
  private final Map<String, String> properties = new LinkedHashMap<>();
  private Double value;
  private String transactionId;

  private RetailEventTemplate(String eventName) {
    this.eventName = eventName;
  }

  /** A template for an item the user browsed. */
  public static RetailEventTemplate b() {
    return new RetailEventTemplate("browsed");
  }

  /** A template for a purchase. */
  public static RetailEventTemplate c() {
    return new RetailEventTemplate("purchased");
  }

  /** The item id. */
  public RetailEventTemplate e(String id) {
    properties.put("id", id);
    return this;
  }

  /** The category. */
  public RetailEventTemplate d(String category) {
    properties.put("category", category);
    return this;
  }

  /** The value (price or total). */
  public RetailEventTemplate g(double value) {
    this.value = value;
    return this;
  }

  /** The transaction id. */
  public RetailEventTemplate f(String transactionId) {
    this.transactionId = transactionId;
    return this;
  }

  /** Creates the event. */
  public CustomEvent a() {
    return new CustomEvent(eventName, value, transactionId, properties);
  }
}
