/*
 * Maps the JSON strings "0", "1" and "2" to severity levels; the constants are declared in code
 * order, so each ordinal equals its numeric code.
 */
package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json

enum class Severity {
    @Json(name = "0") NONE,
    @Json(name = "1") WARNING,
    @Json(name = "2") ERROR
}
