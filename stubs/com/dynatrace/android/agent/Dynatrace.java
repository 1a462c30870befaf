// Stand-in for the Dynatrace mobile agent's Dynatrace entry point (no registry serves the agent).
// Written from App.startDynatrace and network/DynatraceInterceptor: start-up with a configuration,
// user actions with request tags, and web request timings. The stand-in sends no beacons: what it
// records goes to the Android log.
package com.dynatrace.android.agent;

import android.content.Context;
import android.util.Log;
import com.dynatrace.android.agent.conf.Configuration;
import com.dynatrace.android.app.LcContext;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class Dynatrace {

  static final String TAG = "Dynatrace";

  private static final AtomicInteger actionIds = new AtomicInteger();
  private static volatile Configuration configuration;

  private Dynatrace() {}

  /** Starts the agent; a null configuration (an incomplete builder) leaves it stopped. */
  public static void startup(Context context, Configuration configuration) {
    if (configuration == null) {
      Log.w(TAG, "no configuration, the agent stays stopped");
      return;
    }
    Dynatrace.configuration = configuration;
    LcContext.getInstance().setLifecycleInEffect(configuration.lifecycleMonitoring);
    Log.i(TAG, "agent started for " + configuration.getServerUrl(null));
  }

  /** Opens a user action. */
  public static DTXAction enterAction(String name) {
    String tag = "MT_" + actionIds.incrementAndGet() + "_" + UUID.randomUUID().toString().replace("-", "");
    return new DTXAction(name, tag, configuration != null);
  }

  /** A timing for the web request that carries the tag. */
  public static WebRequestTiming getWebRequestTiming(String requestTag) {
    return new WebRequestTiming(requestTag);
  }

  /** The name of the HTTP header that carries a request tag. */
  public static String getRequestTagHeader() {
    return "x-dynatrace";
  }
}
