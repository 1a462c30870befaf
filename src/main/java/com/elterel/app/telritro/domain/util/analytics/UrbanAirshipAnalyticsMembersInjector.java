/*
 * Sets the AirshipManager of an UrbanAirshipAnalytics instance by assigning its uaHelper field
 * directly, so that field must be visible from this package.
 */
package com.elterel.app.telritro.domain.util.analytics;

import com.elterel.app.telritro.data.urbanairship.AirshipManager;

import javax.inject.Provider;

public final class UrbanAirshipAnalyticsMembersInjector {
  private Provider<AirshipManager> uaHelperProvider;

  public static void injectUaHelper(UrbanAirshipAnalytics instance,
      AirshipManager uaHelper) {
    instance.uaHelper = uaHelper;
  }
}
