package com.elterel.app.telritro.data.menu

class StoreTimezone {
    /**
     * Only this offset can be read from outside. The mapper requires it to be non-null.
     */
    @dg.g_2(name = "CurrentUtcOffset")
    var currentUtcOffset: String? = null
        private set

    @dg.g_2(name = "BaseUtcOffset")
    private var baseUtcOffset: String? = null

    @dg.g_2(name = "TimeZoneName")
    private var timeZoneName: String? = null

    @dg.g_2(name = "TimeZoneAbbr")
    private var timeZoneAbbr: String? = null
}
