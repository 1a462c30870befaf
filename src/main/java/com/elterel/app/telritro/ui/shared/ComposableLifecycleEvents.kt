/*
 * Ties a LifecycleEventObserver to composition: the effect adds it when the composable enters and
 * removes it on dispose.
 */
package com.elterel.app.telritro.ui.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Passes the owner's ON_RESUME and ON_PAUSE to the delegate while the composable is shown.
 */
@Composable
fun ComposableLifecycleEvents(viewLifecycleOwner: LifecycleOwner, lifecycleDelegate: LifecycleDelegate) {
    // The effect is keyed on the owner only. A new owner swaps the observer, but a new delegate
    // with the same owner is not picked up.
    DisposableEffect(viewLifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> lifecycleDelegate.onResume()
                Lifecycle.Event.ON_PAUSE -> lifecycleDelegate.onPause()
                else -> Unit
            }
        }
        // addObserver replays events up to the current state, so an owner that is already resumed
        // calls onResume at once.
        viewLifecycleOwner.lifecycle.addObserver(observer)
        onDispose { viewLifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
