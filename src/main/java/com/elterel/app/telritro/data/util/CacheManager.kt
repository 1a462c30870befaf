/*
 * Wipes cached session data and reads time-padding settings, combining a reactive prefix-cleared
 * store with a key-value application cache.
 */
package com.elterel.app.telritro.data.util

import javax.inject.Inject
import io.reactivex.Completable

open class CacheManager @Inject constructor(
    private val rxShelf: RxCacheShelf,
    private val dataStore: ApplicationCache
) {

    fun clearAllCaches(): Completable {
        // Merge runs the four prefix clears together; the application cache keys are cleared only
        // after all of them complete, and not at all if any clear emits an error.
        return Completable.merge(
            listOf(
                rxShelf.clearWithPrefix("cache_oauth_token"),
                rxShelf.clearWithPrefix("cache_user_consumer_identity"),
                rxShelf.clearWithPrefix("cache_Cart"),
                rxShelf.clearWithPrefix("cache_offers")
            )
        ).doOnComplete {
            dataStore.clear("cache_User")
            dataStore.clear("cache_fuel_type")
            dataStore.clear("cache_store_favorites")
            dataStore.clear("cache_previous_pickup_type")
        }
    }

    fun getStartPaddingMinutes(): Long {
        // Missing values fall back to 15 and 9 minutes; a stored non-numeric string makes toLong
        // throw NumberFormatException.
        val startPadding: String =
            dataStore["cache_start_padding", String::class.java] ?: "15"
        return startPadding.toLong()
    }

    fun getEndPaddingMinutes(): Long {
        val endPadding: String =
            dataStore["cache_end_padding", String::class.java] ?: "9"
        return endPadding.toLong()
    }
}
