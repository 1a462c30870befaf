package settings

import com.elterel.app.telritro.data.global.GlobalSetting
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The server's global settings (GET /v3/settings) as the app reads them.
 */
interface GlobalSettings {
    val androidUnderVersionWarn: Single<GlobalSetting>
    val androidUnderVersionStop: Single<GlobalSetting>

    fun getKitchenOutage(): Single<GlobalSetting>

    fun getGeofenceRadius(): Single<Int>

    /**
     * Completes once the settings are available, from the five-minute cache or from the server.
     * The settings themselves are read from the cache keys the repository writes.
     */
    fun load(): Completable
}
