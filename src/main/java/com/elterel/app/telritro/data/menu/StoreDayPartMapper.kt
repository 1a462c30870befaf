package com.elterel.app.telritro.data.menu

import com.elterel.app.telritro.domain.menu.MenuSchedule
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import util.NullCheck
import javax.inject.Inject

class StoreDayPartMapper @Inject constructor() {

    fun toDomain(storeDayPart: StoreDayPart) : MenuSchedule {
       return with(storeDayPart) {
           val menuTimeWindow = MenuTimeWindow().apply {
               // For example, "09:30" parses to 09:30. "9:30" fails, because HH needs two digits,
               // and throws DateTimeParseException.
               mStartTime=parseTime(getStartTime()!!)
               mEndTime=parseTime(getEndTime()!!)
           }
           MenuSchedule(
               getDayOfWeek()!!,
               getDayPartId()!!,
               getMenuId()!!,
               getMenuName()!!,
               getStoreId()!!,
               getTimezone()?.currentUtcOffset!!,
               menuTimeWindow)
       }
    }

    fun parseTime(time: String): LocalTime {
        return LocalTime.parse(time, DateTimeFormatter.ofPattern("HH:mm"))
    }

    fun checkHasMissingValues(storeDayPart: StoreDayPart): Boolean =
        !NullCheck.check(
            storeDayPart.getDayOfWeek(),
            storeDayPart.getDayPartId(),
            storeDayPart.getEndTime(),
            storeDayPart.getStartTime(),
            storeDayPart.getStoreId(),
            storeDayPart.getMenuName(),
            storeDayPart.getMenuId(),
            storeDayPart.getTimezone(),
            storeDayPart.getTimezone()?.currentUtcOffset,
        )
}
