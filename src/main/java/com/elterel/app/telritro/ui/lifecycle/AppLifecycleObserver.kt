/*
 * Marker type for lifecycle observers that adds no members.
 */
package com.elterel.app.telritro.ui.lifecycle

import androidx.lifecycle.LifecycleObserver

interface AppLifecycleObserver: LifecycleObserver
