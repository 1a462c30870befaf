package com.elterel.app.telritro.data.global

import com.elterel.app.telritro.domain.ratelimit.RateLimit
import ll.x_2

/**
 * Exposes the full settings list, plus single entries and typed values for specific settings.
 */
interface GlobalSettingsSource {
    val globalSettings: x_2<List<GlobalSetting>>
    val rateLimitSettings: x_2<RateLimit>
    val geofenceRadius: x_2<Int>
    val kitchenOutage: x_2<GlobalSetting>
    val androidUnderVersionStop: x_2<GlobalSetting>
    val androidUnderVersionWarn: x_2<GlobalSetting>
}
