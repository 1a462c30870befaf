/*
 * Declares the version gate: a warning stream, a single-emission stop signal, threshold updates
 * and a flag reset.
 */
package app.cache.version

import io.reactivex.Observable
import io.reactivex.Single

interface VersionGate {
    fun observeWarning(): Observable<Unit>
    fun stop(): Single<Unit>
    fun updateVersions(warningVersion: String?, stopVersion: String?)
    fun clearWarningFlag()
}
