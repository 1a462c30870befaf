// Stand-in for Urban Airship's named user (urbanairship-core, which no registry serves). Written
// from UrbanAirshipManagerImpl.setNamedUserId: the named user id, kept in the shared preferences
// UAirship hands in.
package com.urbanairship.channel;

import android.content.SharedPreferences;

public class NamedUser {

  private final SharedPreferences preferences;

  public NamedUser(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  /** Sets the named user id. */
  public void O(String id) {
    preferences.edit().putString("named_user_id", id).apply();
  }
}
