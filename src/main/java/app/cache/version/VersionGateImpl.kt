/*
 * Checks the integer app version against stop and warning thresholds set by updateVersions, which
 * parses the thresholds and then runs the check. Stop takes priority over warning, and a cache
 * flag mutes repeat warnings until clearWarningFlag removes it.
 */
package app.cache.version

import com.elterel.app.telritro.data.util.ApplicationCache
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject

open class VersionGateImpl(
        private val appVersion: Int,
        private val dataStore: ApplicationCache
) : VersionGate {

    /**
     * Both thresholds start at 0, so no signal fires until a positive threshold is set.
     */
    private var stopVersion: Int = 0
    private var warningVersion: Int = 0
    private val warnSubject = PublishSubject.create<Unit>()
    /**
     * A SingleSubject succeeds only once, so later stop checks are ignored, while late subscribers
     * still receive Unit.
     */
    private val stopSubject = SingleSubject.create<Unit>()

    // Forces a stop below the stop version; below the warning version, warns only once until the flag is cleared.
    private fun checkVersion() {
        when {
            appVersion < stopVersion -> stopSubject.onSuccess(Unit)
            appVersion < warningVersion && !dataStore.exists("cache_versionWarningFlag") -> {
                dataStore.put("cache_versionWarningFlag", true)
                warnSubject.onNext(Unit)
            }
            else -> { }
        }
    }

    override fun observeWarning(): Observable<Unit> = warnSubject

    override fun updateVersions(warningVersion: String?, stopVersion: String?) {
        if (stopVersion != null) {
            // Unparseable text such as "v2" leaves the previous threshold unchanged.
            stopVersion.toIntOrNull()?.let {
                this.stopVersion = it.toInt()
            }
        }
        if (warningVersion != null) {
            warningVersion.toIntOrNull()?.let {
                this.warningVersion = it.toInt()
            }
        }
        checkVersion()
    }


    override fun clearWarningFlag() {
        dataStore.clear("cache_versionWarningFlag")
    }

    override fun stop(): Single<Unit> = stopSubject
}
