// Stand-in for Urban Airship's UAirship (urbanairship-core, which no registry serves). Written from
// its callers (App.initializeAirship, DataModule.provideUAirship, UrbanAirshipManagerImpl): take
// off once per application, then hand out the push manager, channel, analytics and named user.
// The stand-in talks to no server: the channel id, tags and named user are kept in the app's
// shared preferences.
package com.urbanairship;

import android.app.Application;
import android.content.SharedPreferences;
import com.urbanairship.analytics.Analytics;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.channel.NamedUser;
import com.urbanairship.push.PushManager;

public class UAirship {

  /** Called once take off is done. */
  public interface OnReadyCallback {
    void onAirshipReady(UAirship airship);
  }

  private static UAirship shared;

  private final Application application;
  private final PushManager pushManager = new PushManager();
  private final AirshipChannel channel;
  private final Analytics analytics = new Analytics();
  private final NamedUser namedUser;

  private UAirship(Application application) {
    this.application = application;
    SharedPreferences preferences = application.getSharedPreferences("com.urbanairship.standin", 0);
    channel = new AirshipChannel(preferences);
    namedUser = new NamedUser(preferences);
  }

  /**
   * Take off. A second take off for the same application is ignored; a new application (a new
   * process, as under test) takes off anew.
   */
  public static void R(Application application, AirshipConfigOptions options, OnReadyCallback callback) {
    UAirship airship;
    synchronized (UAirship.class) {
      if (shared != null && shared.application == application) {
        UALog.v(() -> "Take off can only be called once");
        return;
      }
      shared = new UAirship(application);
      airship = shared;
    }
    if (callback != null) {
      callback.onAirshipReady(airship);
    }
  }

  /** The instance made by take off. */
  public static synchronized UAirship shared() {
    if (shared == null) {
      throw new IllegalStateException("Take off must be called before shared()");
    }
    return shared;
  }

  /** The push manager. */
  public PushManager C() {
    return pushManager;
  }

  /** The channel. */
  public AirshipChannel o() {
    return channel;
  }

  /** The analytics. */
  public Analytics i() {
    return analytics;
  }

  /** The named user. */
  public NamedUser r() {
    return namedUser;
  }
}
