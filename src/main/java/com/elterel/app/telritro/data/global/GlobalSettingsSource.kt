package com.elterel.app.telritro.data.global

import com.elterel.app.telritro.domain.ratelimit.RateLimit
import io.reactivex.Single as x_2

/**
 * Exposes the full settings list, plus single entries and typed values for specific settings.
 */
interface GlobalSettingsSource {
    fun getGlobalSettings(): x_2<List<GlobalSetting>>
    fun getRateLimitSettings(): x_2<RateLimit>
    fun getGeofenceRadius(): x_2<Int>
    fun getKitchenOutage(): x_2<GlobalSetting>
    fun getAndroidUnderVersionStop(): x_2<GlobalSetting>
    fun getAndroidUnderVersionWarn(): x_2<GlobalSetting>
}
