package location

import io.reactivex.Observable

/**
 * A shared outage flag: callers set values, and observers receive them as a stream.
 */
interface KitchenOutageStore {
    fun observeKitchenOutage(): Observable<Boolean>
    fun setKitchenOutage(value: Boolean?)
}
