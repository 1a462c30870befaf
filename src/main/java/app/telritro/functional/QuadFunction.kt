/*
 * Declares a four-argument function type whose invokeWith4 returns R.
 */
package app.telritro.functional

import kotlin.Function as ResultFunction

interface QuadFunction<P1, P2, P3, P4, R> : ResultFunction<R> {
    fun invokeWith4(p1: P1, p2: P2, p3: P3, p4: P4): R
}
