package com.elterel.app.telritro.data.location

import com.squareup.moshi.Json as g_2

/**
 * Offsets stay as raw strings. timeZoneName is private with no getter, so only the offsets and
 * abbreviation are readable.
 */
class Timezone {
    @g_2(name = "BaseUtcOffset")
    val baseUtcOffset: String? = null

    @g_2(name = "CurrentUtcOffset")
    val currentUtcOffset: String? = null

    @g_2(name = "TimeZoneName")
    private val timeZoneName: String? = null

    @g_2(name = "TimeZoneAbbr")
    val timeZoneAbbr: String? = null
}
