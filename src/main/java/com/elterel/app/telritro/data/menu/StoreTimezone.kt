/*
 * Holds a store's timezone as Moshi reads it. Only currentUtcOffset is readable from outside, and
 * StoreDayPartMapper copies it into MenuSchedule.
 */
package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json

class StoreTimezone {
    @Json(name = "CurrentUtcOffset")
    var currentUtcOffset: String? = null
        private set

    @Json(name = "BaseUtcOffset")
    private var baseUtcOffset: String? = null

    @Json(name = "TimeZoneName")
    private var timeZoneName: String? = null

    @Json(name = "TimeZoneAbbr")
    private var timeZoneAbbr: String? = null
}
