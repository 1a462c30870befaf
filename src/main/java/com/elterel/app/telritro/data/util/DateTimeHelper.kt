/*
 * Declares date and time helpers: building zoned times from a local time and offset text,
 * formatting and parsing dates with default patterns, validating day-month input, and reading the
 * current clock.
 */
package com.elterel.app.telritro.data.util

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

@Suppress("TooManyFunctions")
interface DateTimeHelper {
    fun toZonedDateTimeFromLocalTime(
        localTime: LocalTime,
        offset: String
    ): ZonedDateTime

    fun parseTimeToZonedDateTime(
        time: String,
        offset: String
    ): ZonedDateTime

    fun convertLocalDateToString(
        date: LocalDate,
        format: String = "yyyy-MM-dd'T'HH:mm:ss"
    ): String

    /**
     * Passing no zone means the system default zone is used.
     */
    fun getNowZonedDateTime(zone: ZoneId? = null): ZonedDateTime

    fun getNowLocalDate(): LocalDate

    fun convertStringToLocalDate(
        date: String?,
        format: String = "yyyy-MM-dd'T'HH:mm:ss"
    ): LocalDate?

    fun convertDayOfMonthAndYearToDate(
        dayAndMonth: String,
        year: String,
        format: String = "MM/dd/yyyy"
    ): LocalDate?

    fun isDayAndMonthValid(
        dayAndMonth: String,
        year: String,
        format: String = "uuuu/MM/dd"
    ): Boolean

    fun getNowLocalTime(): LocalTime

    /**
     * Returns a weekday index in which Sunday is zero.
     */
    fun getDayOfWeekIndex(dayOfWeek: DayOfWeek): Int
}
