// Stand-in for the Dynatrace mobile agent's web request timing (no registry serves the agent).
// Written from network/DynatraceInterceptor: times one tagged request, to the Android log.
package com.dynatrace.android.agent;

import android.util.Log;

public class WebRequestTiming {

  private final String requestTag;
  private long start;

  WebRequestTiming(String requestTag) {
    this.requestTag = requestTag;
  }

  public void startWebRequestTiming() {
    start = System.currentTimeMillis();
  }

  public void stopWebRequestTiming() {
    Log.v(Dynatrace.TAG, "request [" + requestTag + "] took " + (System.currentTimeMillis() - start) + " ms");
  }
}
