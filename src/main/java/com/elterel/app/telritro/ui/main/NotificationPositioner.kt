/*
 * Contract for objects that recompute a notification's on-screen placement on demand.
 */
package com.elterel.app.telritro.ui.main

interface NotificationPositioner {
    fun updatePosition()
}
