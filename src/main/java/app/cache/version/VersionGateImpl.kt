package app.cache.version

import com.elterel.app.telritro.data.util.ApplicationCache
import io.reactivex.Observable
import io.reactivex.Single as x_2
import io.reactivex.subjects.PublishSubject as b_2
import io.reactivex.subjects.SingleSubject as c_2
import op.l_2

open class VersionGateImpl(
        private val appVersion: Int,
        private val dataStore: ApplicationCache
) : VersionGate {

    /**
     * Both thresholds start at zero, so a non-negative appVersion triggers nothing until
     * updateVersions sets them.
     */
    private var stopVersion: Int = 0
    private var warningVersion: Int = 0
    private val warnSubject = b_2.L0<Unit>()
    private val stopSubject = c_2.U<Unit>()

    // Forces a stop below the stop version; below the warning version, warns only once until the flag is cleared.
    private fun checkVersion() {
        when {
            // Checked first, so a version that is stopped never also gets the warning.
            appVersion < stopVersion -> stopSubject.b(Unit)
            appVersion < warningVersion && !dataStore.exists("cache_versionWarningFlag") -> {
                dataStore.put("cache_versionWarningFlag", true)
                warnSubject.e(Unit)
            }
            else -> { }
        }
    }

    override fun observeWarning(): Observable<Unit> = warnSubject

    override fun updateVersions(warningVersion: String?, stopVersion: String?) {
        if (stopVersion != null) {
            // A null result from l_2.j keeps the previous threshold.
            l_2.j(stopVersion)?.let {
                this.stopVersion = it.toInt()
            }
        }
        if (warningVersion != null) {
            l_2.j(warningVersion)?.let {
                this.warningVersion = it.toInt()
            }
        }
        // Runs even when both arguments are null, rechecking against the stored thresholds.
        checkVersion()
    }


    override fun clearWarningFlag() {
        dataStore.clear("cache_versionWarningFlag")
    }

    override fun stop(): x_2<Unit> = stopSubject
}
