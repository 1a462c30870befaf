package com.elterel.app.telritro.data.menu

class StoreDayPart {
    @dg.g_2(name = "DayOfWeek")
    private var dayOfWeek: Int? = null

    @dg.g_2(name = "DayPartId")
    private var dayPartId: Int? = null

    /**
     * Holds a time string that the mapper parses with "HH:mm", e.g. "06:30".
     */
    @dg.g_2(name = "EndTime")
    private var endTime: String? = null

    @dg.g_2(name = "StartTime")
    private var startTime: String? = null

    @dg.g_2(name = "StoreId")
    private var storeId: Int? = null

    @dg.g_2(name = "MenuName")
    private var menuName: String? = null

    @dg.g_2(name = "MenuId")
    private var menuId: Int? = null

    @dg.g_2(name = "Timezone")
    private var timezone: StoreTimezone? = null

    @dg.g_2(name = "Channel")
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
