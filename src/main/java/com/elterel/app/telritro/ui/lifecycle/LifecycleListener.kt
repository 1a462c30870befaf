/*
 * Watches a lifecycle and posts RETURNED_TO_FOREGROUND on the injected event bus at each ON_START.
 * ON_STOP is only logged. The annotated methods are called by the lifecycle once this observer is
 * registered with it.
 */
package com.elterel.app.telritro.ui.lifecycle

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import eventbus.BusEvent
import eventbus.EventBus
import javax.inject.Inject

class LifecycleListener @Inject constructor(private val bus: EventBus) : AppLifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        Log.d("Lifecycle", "Returning to foreground…")
        bus.post(BusEvent.RETURNED_TO_FOREGROUND)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        Log.d("Lifecycle", "Moving to background…")
    }
}
