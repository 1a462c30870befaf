/*
 * Keeps a reference to the latest activity reported as created, started, resumed or paused, once
 * registered with the Application as lifecycle callbacks. Destroy, stop and save-state events
 * leave the reference unchanged.
 */
package com.elterel.app.telritro.ui.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Null until the first created, started, resumed or paused event arrives.
     */
    var currentActivity: Activity? = null
        private set

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

}
