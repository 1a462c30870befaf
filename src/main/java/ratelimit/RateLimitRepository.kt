/*
 * Keeps each endpoint's window start and request count under two cache keys built from the
 * endpoint string. Limiters that name the same endpoint therefore read and write the same two
 * entries.
 */
package ratelimit

import com.elterel.app.telritro.data.util.ApplicationCache
import javax.inject.Inject

/**
 * Keeps the window state in the application cache, so it outlives the limiter objects that read
 * it.
 */
class RateLimitRepository @Inject constructor(
    private val dataStore: ApplicationCache
) : RateLimiter {

    /**
     * Long::class.javaObjectType asks the cache for the boxed java.lang.Long, which can stand for
     * a missing entry as null.
     */
    override fun getLastRequestTime(endpoint: String): Long? =
        dataStore.get(timeKey(endpoint), Long::class.javaObjectType)

    override fun setLastRequestTime(endpoint: String, timeInSeconds: Long) {
        dataStore.put(timeKey(endpoint), timeInSeconds)
    }

    override fun getRequestCount(endpoint: String): Int? =
        dataStore.get(countKey(endpoint), Int::class.javaObjectType)

    override fun setRequestCount(endpoint: String, count: Int) {
        dataStore.put(countKey(endpoint), count)
    }

    /**
     * The two prefixes differ, so an endpoint's time and count never share a key; equal endpoint
     * strings share both.
     */
    private fun timeKey(endpoint: String) = "cache_rate_limit_time_$endpoint"

    private fun countKey(endpoint: String) = "cache_rate_limit_count_$endpoint"
}
