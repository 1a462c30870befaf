// Stand-in for the Dynatrace mobile agent's activity lifecycle callbacks (no registry serves the
// agent). Written from the in-tree com.dynatrace.android.app.AppCompatActivity, which reports each
// lifecycle step here; the stand-in writes them to the Android log.
package com.dynatrace.android.app;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class ActivityLcCallbacks {

  public void onActivityCreate(Activity activity, Bundle savedInstanceState) {
    record(activity, "create");
  }

  public void onActivityPostCreate(Activity activity, Bundle savedInstanceState) {
    record(activity, "post-create");
  }

  public void onActivityStart(Activity activity) {
    record(activity, "start");
  }

  public void onActivityRestart(Activity activity) {
    record(activity, "restart");
  }

  public void onActivityResume(Activity activity) {
    record(activity, "resume");
  }

  public void onActivityPostResume(Activity activity) {
    record(activity, "post-resume");
  }

  public void onActivityPause(Activity activity) {
    record(activity, "pause");
  }

  public void onActivityStop(Activity activity) {
    record(activity, "stop");
  }

  public void onActivityDestroy(Activity activity) {
    record(activity, "destroy");
  }

  private static void record(Activity activity, String step) {
    Log.v("Dynatrace", activity.getClass().getSimpleName() + " " + step);
  }
}
