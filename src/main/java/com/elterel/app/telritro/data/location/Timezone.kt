/*
 * Moshi model of a store's timezone; UTC offsets stay as strings and the private zone name has no
 * accessor.
 */
package com.elterel.app.telritro.data.location

import com.squareup.moshi.Json

class Timezone {
    @Json(name = "BaseUtcOffset")
    val baseUtcOffset: String? = null

    @Json(name = "CurrentUtcOffset")
    val currentUtcOffset: String? = null

    @Json(name = "TimeZoneName")
    private val timeZoneName: String? = null

    @Json(name = "TimeZoneAbbr")
    val timeZoneAbbr: String? = null
}
