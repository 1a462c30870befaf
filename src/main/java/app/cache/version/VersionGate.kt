package app.cache.version

import io.reactivex.Observable
import io.reactivex.Single as x_2

interface VersionGate {
    fun observeWarning(): Observable<Unit>
    fun stop(): x_2<Unit>
    /**
     * A null version leaves the matching threshold unchanged.
     */
    fun updateVersions(warningVersion: String?, stopVersion: String?)
    fun clearWarningFlag()
}
