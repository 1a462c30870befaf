/*
 * Lists the control types an option item can declare; each constant is read from the identical
 * JSON string, and Moshi's default enum adapter fails on any other string.
 */
package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json

enum class ControlType {
    @Json(name = "NONE") NONE,
    @Json(name = "BOOLEAN") BOOLEAN,
    @Json(name = "VARIANT") VARIANT,
    @Json(name = "QUANTIFIABLE") QUANTIFIABLE,
    @Json(name = "DIVISIBLE") DIVISIBLE,
    @Json(name = "REQUIRED") REQUIRED
}
