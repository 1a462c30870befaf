/*
 * Implements the helpers with the ThreeTen backport, reading the device clock and default zone
 * directly; most parse failures become null or false, but time parsing lets them propagate.
 */
package com.elterel.app.telritro.data.util

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.format.ResolverStyle
import javax.inject.Inject

class DateTimeHelperImpl @Inject constructor() : DateTimeHelper {

    /**
     * Pins the time to today at a fixed offset, e.g. 14:30 with "-05:00" becomes today at
     * 14:30-05:00; an invalid offset makes ZoneOffset.of throw.
     */
    override fun toZonedDateTimeFromLocalTime(localTime: LocalTime, offset: String) =
        localTime.atOffset(ZoneOffset.of(offset))
            .atDate(getNowLocalDate())
            .toZonedDateTime()

    /**
     * Expects 12-hour text such as "02:30 PM"; a parse failure propagates.
     */
    override fun parseTimeToZonedDateTime(time: String, offset: String) =
        toZonedDateTimeFromLocalTime(
            LocalTime.parse(time, DateTimeFormatter.ofPattern("hh:mm a")),
            offset
        )

    /**
     * If formatting throws, the same pattern is retried on today's midnight, so an invalid pattern
     * still throws.
     */
    override fun convertLocalDateToString(date: LocalDate, format: String) =
        try {
            date.atStartOfDay().format(DateTimeFormatter.ofPattern(format))
        } catch (exception: Exception) {
            LocalDate.now().atStartOfDay().format(DateTimeFormatter.ofPattern(format))
        }

    override fun getNowZonedDateTime(zone: ZoneId?) =
        if (zone != null) {
            ZonedDateTime.now(zone)
        } else {
            ZonedDateTime.now()
        }

    override fun getNowLocalDate(): LocalDate = LocalDate.now()

    /**
     * Text not matching the pattern yields null, e.g. "2021-03-04" fails the default pattern
     * because it lacks the time part.
     */
    override fun convertStringToLocalDate(date: String?, format: String): LocalDate? =
        try {
            LocalDate.parse(date, DateTimeFormatter.ofPattern(format))
        } catch (dateException: DateTimeParseException) {
            null
        }

    // 1804 is a leap year, so 02/29 still parses when no year is given
    override fun convertDayOfMonthAndYearToDate(dayAndMonth: String, year: String, format: String) =
        "$dayAndMonth/${
            if (year.isEmpty()) {
                "1804"
            } else {
                year
            }
        }"
            .let {
                // The default smart resolver clamps an impossible day, so "02/29/2021" gives
                // 2021-02-28 rather than null.
                try {
                    LocalDate.parse(
                        it,
                        DateTimeFormatter.ofPattern(format)
                    )
                } catch (dateException: DateTimeParseException) {
                    null
                }
            }

    // Without a year the leap year 2020 is used; with a year the date must not lie after today
    override fun isDayAndMonthValid(dayAndMonth: String, year: String, format: String) =
        "${
            if (year.isEmpty()) {
                "2020"
            } else {
                year
            }
        }/$dayAndMonth"
            .let {
                // STRICT resolving rejects 2021/02/29 instead of clamping it; the default pattern
                // uses uuuu because strict mode with yyyy also needs an era.
                try {
                    with(
                        LocalDate.parse(
                            it,
                            DateTimeFormatter.ofPattern(format).withResolverStyle(ResolverStyle.STRICT)
                        )
                    ) {
                        // Today passes because it is before tomorrow; year-less input only needs
                        // to parse.
                        year.isEmpty() || this.isBefore(
                            LocalDate.now().plusDays(1L)
                        )
                    }
                } catch (dateException: DateTimeParseException) {
                    false
                }
            }

    override fun getNowLocalTime(): LocalTime = LocalTime.now()

    override fun getDayOfWeekIndex(dayOfWeek: DayOfWeek): Int = Companion.dayOfWeekIndex(dayOfWeek)

    companion object {
        // Sunday maps to 0, the other days keep their ISO value
        fun dayOfWeekIndex(dayOfWeek: DayOfWeek) =
            if (dayOfWeek == DayOfWeek.SUNDAY) {
                // Monday gives 1 and Saturday 6, so indices run 0 to 6 from Sunday.
                0
            } else {
                dayOfWeek.value
            }
    }
}
