/*
 * Moshi adapter that turns Date into a fixed-pattern UTC string and back. The trailing Z is a
 * literal letter in the pattern, not a parsed offset.
 */
package com.elterel.app.telritro.data.payment

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateJsonAdapter : JsonTypeAdapter {
    private val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)

    init {
        // Without this the formatter would use the device zone, while the literal Z would still
        // label the text as UTC.
        dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
    }

    @FromJson
    fun fromJson(dateString: String): Date = dateFormatter.parse(dateString)

    @ToJson
    fun toJson(date: Date): String = dateFormatter.format(date)
}
