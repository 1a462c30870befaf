/*
 * A one-argument function that also answers a Boolean test per key.
 */
package locks

import kotlin.Function1 as Callback

interface KeyedPredicate<P, R> : Callback<P, R> {
    fun test(key: P): Boolean
}
