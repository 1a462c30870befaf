// Stand-in for the Dynatrace mobile agent's user action (no registry serves the agent). Written from
// network/DynatraceInterceptor: a request tag, reported values and errors, and leaving the action.
// Recorded only while the agent is started, to the Android log.
package com.dynatrace.android.agent;

import android.util.Log;

public class DTXAction {

  private final String name;
  private final String requestTag;
  private final boolean recording;
  private final long start = System.currentTimeMillis();
  private boolean open = true;

  DTXAction(String name, String requestTag, boolean recording) {
    this.name = name;
    this.requestTag = requestTag;
    this.recording = recording;
  }

  public String getRequestTag() {
    return requestTag;
  }

  public void reportValue(String key, String value) {
    record(key + "=" + value);
  }

  public void reportValue(String key, int value) {
    record(key + "=" + value);
  }

  public void reportError(String key, Throwable error) {
    record("error " + key + ": " + error);
  }

  /** Closes the action; true when it was still open. */
  public synchronized boolean leaveAction() {
    if (!open) {
      return false;
    }
    open = false;
    record("left after " + (System.currentTimeMillis() - start) + " ms");
    return true;
  }

  private void record(String event) {
    if (recording) {
      Log.v(Dynatrace.TAG, "action " + name + " [" + requestTag + "] " + event);
    }
  }
}
