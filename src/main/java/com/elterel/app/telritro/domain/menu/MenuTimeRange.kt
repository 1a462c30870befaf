/*
 * Start and end times of a menu, both held as strings.
 */
package com.elterel.app.telritro.domain.menu

interface MenuTimeRange {
    val startTime: String
    val endTime: String
}
