/*
 * Drives VersionGateImpl, for app version 10, through a map-backed cache. The expected results
 * show that a higher stop version wins over a warning. They also show that a warning repeats only
 * after clearWarningFlag.
 */
package app.cache.version

import com.elterel.app.telritro.data.util.ApplicationCache
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/** The version gate: an app below the stop version is stopped; below the warning version it is warned once. */
class VersionGateTest {
    /**
     * isOlderThan ignores the age it is given: any absent key counts as stale, and any present key
     * as fresh. get casts whatever was stored.
     */
    private val cache = object : ApplicationCache {
        val values = mutableMapOf<String, Any?>()
        override fun isOlderThan(key: String, value: Long, unit: TimeUnit) = key !in values
        override fun <T> put(key: String, value: T) { values[key] = value }
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: String, clazz: Class<T>) = values[key] as T?
        override fun clear(key: String) { values.remove(key) }
        override fun exists(key: String) = key in values
    }

    @Test
    fun belowTheStopVersionTheAppStopsWithoutAWarning() {
        val gate = VersionGateImpl(appVersion = 10, dataStore = cache)
        // Both observers attach before updateVersions, so anything emitted during that call is
        // recorded.
        val warnings = gate.observeWarning().test()
        val stop = gate.stop().test()
        // Both 11 and 20 are above 10, yet only the stop fires, so stopping takes precedence over
        // warning.
        gate.updateVersions(warningVersion = "20", stopVersion = "11")
        stop.assertValue(Unit)
        warnings.assertNoValues()
    }

    @Test
    fun belowTheWarningVersionTheAppIsWarnedOnceUntilTheFlagIsCleared() {
        val gate = VersionGateImpl(appVersion = 10, dataStore = cache)
        val warnings = gate.observeWarning().test()
        val stop = gate.stop().test()
        // Warning version 11 is above 10, so one warning goes out. The unparseable stop version
        // must neither stop the app nor throw.
        gate.updateVersions(warningVersion = "11", stopVersion = "not a number")
        // The warned flag is now set, so this call adds no warning.
        gate.updateVersions(warningVersion = null, stopVersion = null)
        assertEquals(1, warnings.valueCount())
        gate.clearWarningFlag()
        // Even with null versions a second warning goes out, so the gate remembers the earlier
        // warning version once the flag is cleared.
        gate.updateVersions(warningVersion = null, stopVersion = null)
        assertEquals(2, warnings.valueCount())
        stop.assertNoValues()
    }
}
