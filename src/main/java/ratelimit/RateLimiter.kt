package ratelimit

/**
 * The stored state of a request window per endpoint: when the window started (epoch seconds) and
 * how many requests were made in it. Null when nothing was stored yet.
 */
interface RateLimiter {
    fun getLastRequestTime(endpoint: String): Long?

    fun setLastRequestTime(endpoint: String, timeInSeconds: Long)

    fun getRequestCount(endpoint: String): Int?

    fun setRequestCount(endpoint: String, count: Int)
}
