/*
 * Interface whose getCount returns count() applied to its items.
 */
package app.counter

import sequence.PumpDetailsComposable
import sequence.count

interface CountableSource<T> {
    fun getCount() = items.count()

    val items: PumpDetailsComposable<T>
}
