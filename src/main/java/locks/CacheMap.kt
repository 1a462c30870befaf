/*
 * Declares a keyed lookup whose getOrPut takes a key and a value-producing action.
 */
package locks

import kotlin.Function0 as ActionCallback

interface CacheMap<K, V> {
    fun getOrPut(key: K, action: ActionCallback<out V>): V
}
