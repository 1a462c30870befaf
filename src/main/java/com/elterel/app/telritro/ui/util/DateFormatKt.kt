/*
 * Converts a date string between two SimpleDateFormat patterns in US locale; unparseable input
 * comes back unchanged.
 */
package com.elterel.app.telritro.ui.util

import java.text.SimpleDateFormat
import java.util.Locale

fun String?.formatDate(inputPattern: String, outputPattern: String): String {
    // Only null gets this fixed text; a bad pattern or date returns the input itself.
    this ?: return "Invalid date"

    return try {
        val simpleDateFormat = SimpleDateFormat(inputPattern, Locale.US)
        val outputDateFormat = SimpleDateFormat(outputPattern, Locale.US)
        val date = simpleDateFormat.parse(this)
        outputDateFormat.format(date ?: return this)
    } catch (e: Exception) {
        this
    }
}
