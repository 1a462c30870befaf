/*
 * Declares a five-argument function type whose invokeWith5 returns R.
 */
package app.telritro.functional

import kotlin.Function as ResultFunction

interface PentaFunction<P1, P2, P3, P4, P5, R> : ResultFunction<R> {
    fun invokeWith5(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R
}
