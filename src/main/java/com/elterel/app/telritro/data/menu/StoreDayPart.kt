/*
 * Holds one store day part as Moshi reads it from JSON: the day of the week, the menu it runs, its
 * start and end times, and the store's timezone. All fields are nullable and are set only by
 * deserialization. StoreDayPartMapper checks them for nulls and turns them into a MenuSchedule.
 */
package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json

class StoreDayPart {
    @Json(name = "DayOfWeek")
    private var dayOfWeek: Int? = null

    @Json(name = "DayPartId")
    private var dayPartId: Int? = null

    /**
     * Kept as a string, as is startTime; the mapper parses both with the "HH:mm" pattern.
     */
    @Json(name = "EndTime")
    private var endTime: String? = null

    @Json(name = "StartTime")
    private var startTime: String? = null

    @Json(name = "StoreId")
    private var storeId: Int? = null

    @Json(name = "MenuName")
    private var menuName: String? = null

    @Json(name = "MenuId")
    private var menuId: Int? = null

    @Json(name = "Timezone")
    private var timezone: StoreTimezone? = null

    @Json(name = "Channel")
    private var channel: MenuRef? = null

    fun getDayOfWeek(): Int? {
        return dayOfWeek
    }

    fun getDayPartId(): Int? {
        return dayPartId
    }

    fun getEndTime(): String? {
        return endTime
    }

    fun getMenuId(): Int? {
        return menuId
    }

    fun getMenuName(): String? {
        return menuName
    }

    fun getStartTime(): String? {
        return startTime
    }

    fun getStoreId(): Int? {
        return storeId
    }

    fun getTimezone(): StoreTimezone? {
        return timezone
    }
}
