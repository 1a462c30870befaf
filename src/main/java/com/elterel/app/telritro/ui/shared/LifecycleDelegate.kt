package com.elterel.app.telritro.ui.shared

/**
 * Receives the resume and pause steps of the screen that hosts a composable.
 */
interface LifecycleDelegate {
    fun onResume()

    fun onPause() {}
}
