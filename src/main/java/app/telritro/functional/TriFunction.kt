/*
 * Declares a three-argument function type whose invokeWith3 returns R.
 */
package app.telritro.functional

import kotlin.Function as ResultFunction

interface TriFunction<P1, P2, P3, R> : ResultFunction<R> {
    fun invokeWith3(p1: P1, p2: P2, p3: P3): R
}
