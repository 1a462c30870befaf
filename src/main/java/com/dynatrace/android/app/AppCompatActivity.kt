/*
 * Extends the AndroidX AppCompatActivity so that each lifecycle step it overrides is first
 * reported to the activity callbacks held by the LcContext singleton, then handed to the
 * superclass. Subclasses get this reporting simply by extending it. The callbacks receive the
 * activity itself and, for the two create steps, the saved-state bundle. The singleton is looked
 * up again at every step, so the isLifecycleInEffect flag is checked at the moment each step
 * happens and can change between steps.
 */
package com.dynatrace.android.app

import android.os.Bundle

abstract class AppCompatActivity : androidx.appcompat.app.AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Every override reports before calling super, so the callbacks see a step before the
        // framework handles it. When the flag is false, only the superclass call runs, and the
        // activity behaves like a plain AppCompatActivity.
        if (LcContext.getInstance().isLifecycleInEffect) {
            LcContext.getInstance().getActivityLcCallbacks().onActivityCreate(this, savedInstanceState)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        if (LcContext.getInstance().isLifecycleInEffect) {
            LcContext.getInstance().getActivityLcCallbacks().onActivityDestroy(this)
        }
        super.onDestroy()
    }

    override fun onPause() {
        if (LcContext.getInstance().isLifecycleInEffect) {
            LcContext.getInstance().getActivityLcCallbacks().onActivityPause(this)
        }
        super.onPause()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        if (LcContext.getInstance().isLifecycleInEffect) {
            LcContext.getInstance().getActivityLcCallbacks()
                .onActivityPostCreate(this, savedInstanceState)
        }
        super.onPostCreate(savedInstanceState)
    }

    override fun onPostResume() {
        if (LcContext.getInstance().isLifecycleInEffect) {
            LcContext.getInstance().getActivityLcCallbacks().onActivityPostResume(this)
        }
        super.onPostResume()
    }

    override fun onRestart() {
        if (LcContext.getInstance().isLifecycleInEffect) {
            LcContext.getInstance().getActivityLcCallbacks().onActivityRestart(this)
        }
        super.onRestart()
    }

    override fun onResume() {
        if (LcContext.getInstance().isLifecycleInEffect) {
            LcContext.getInstance().getActivityLcCallbacks().onActivityResume(this)
        }
        super.onResume()
    }

    override fun onStart() {
        if (LcContext.getInstance().isLifecycleInEffect) {
            LcContext.getInstance().getActivityLcCallbacks().onActivityStart(this)
        }
        super.onStart()
    }

    override fun onStop() {
        if (LcContext.getInstance().isLifecycleInEffect) {
            LcContext.getInstance().getActivityLcCallbacks().onActivityStop(this)
        }
        super.onStop()
    }
}
