package settings

import com.elterel.app.telritro.data.global.GlobalSetting
import com.elterel.app.telritro.data.global.GlobalSettingsSource
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class GlobalSettingsInteractor @Inject constructor(
    private val globalRepository: GlobalSettingsSource
) : GlobalSettings {

    override val androidUnderVersionWarn: Single<GlobalSetting>
        get() = globalRepository.getAndroidUnderVersionWarn()

    override val androidUnderVersionStop: Single<GlobalSetting>
        get() = globalRepository.getAndroidUnderVersionStop()

    override fun getKitchenOutage(): Single<GlobalSetting> = globalRepository.getKitchenOutage()

    override fun getGeofenceRadius(): Single<Int> = globalRepository.getGeofenceRadius()

    override fun load(): Completable = globalRepository.getGlobalSettings().ignoreElement()

    /**
     * Goes to the server only when the cached list is gone or older than five minutes; callers that
     * need fresh values clear "cache_global_settings" first.
     */
    fun fetch(): Completable = load()
}
