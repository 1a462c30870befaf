/*
 * A labelled pickup time; createNow makes "Now" with a null time.
 */
package com.elterel.app.telritro.data.menu

import org.threeten.bp.LocalTime

data class PickupTime constructor(val displayName: String, val time: LocalTime?) {
    companion object {
        fun createNow() = PickupTime("Now", null)
    }

}
