// Stand-in for the Dynatrace mobile agent's lifecycle context (no registry serves the agent).
// Written from the in-tree com.dynatrace.android.app.AppCompatActivity: whether lifecycle
// monitoring is on (it is once the agent starts with it) and the activity callbacks.
package com.dynatrace.android.app;

public final class LcContext {

  private static final LcContext INSTANCE = new LcContext();

  private final ActivityLcCallbacks activityLcCallbacks = new ActivityLcCallbacks();
  private volatile boolean lifecycleInEffect;

  private LcContext() {}

  public static LcContext getInstance() {
    return INSTANCE;
  }

  public boolean isLifecycleInEffect() {
    return lifecycleInEffect;
  }

  public void setLifecycleInEffect(boolean inEffect) {
    lifecycleInEffect = inEffect;
  }

  public ActivityLcCallbacks getActivityLcCallbacks() {
    return activityLcCallbacks;
  }
}
