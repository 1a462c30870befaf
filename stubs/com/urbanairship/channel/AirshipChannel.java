// Stand-in for Urban Airship's AirshipChannel (urbanairship-core, which no registry serves).
// Written from App.initializeAirship and UrbanAirshipManagerImpl: the channel id, its tags and a
// tag editor. With no server, the channel is made on the device: its id and tags live in the
// shared preferences UAirship hands in.
package com.urbanairship.channel;

import android.content.SharedPreferences;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class AirshipChannel {

  private static final String ID = "channel_id";
  private static final String TAGS = "channel_tags";

  private final SharedPreferences preferences;
  private boolean tagRegistrationEnabled;

  public AirshipChannel(SharedPreferences preferences) {
    this.preferences = preferences;
    if (preferences.getString(ID, null) == null) {
      preferences.edit().putString(ID, UUID.randomUUID().toString()).apply();
    }
  }

  /** Whether the tags are sent with the channel registration. */
  public void R(boolean enabled) {
    tagRegistrationEnabled = enabled;
  }

  /** A new tag editor. */
  public TagEditor H() {
    return new TagEditor(this);
  }

  /** The channel id. */
  public String L() {
    return preferences.getString(ID, null);
  }

  /** The channel's tags. */
  public synchronized Set<String> M() {
    return new HashSet<>(preferences.getStringSet(TAGS, new HashSet<>()));
  }

  synchronized void setTags(Set<String> tags) {
    preferences.edit().putStringSet(TAGS, new HashSet<>(tags)).apply();
  }
}
