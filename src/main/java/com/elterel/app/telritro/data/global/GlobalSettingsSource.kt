/*
 * Contract for loading settings as RxJava Singles: the full list, a RateLimit, an Int radius, and
 * three individual GlobalSetting entries.
 */
package com.elterel.app.telritro.data.global

import com.elterel.app.telritro.domain.ratelimit.RateLimit
import io.reactivex.Single

interface GlobalSettingsSource {
    fun getGlobalSettings(): Single<List<GlobalSetting>>
    fun getRateLimitSettings(): Single<RateLimit>
    fun getGeofenceRadius(): Single<Int>
    fun getKitchenOutage(): Single<GlobalSetting>
    fun getAndroidUnderVersionStop(): Single<GlobalSetting>
    fun getAndroidUnderVersionWarn(): Single<GlobalSetting>
}
