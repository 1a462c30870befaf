/*
 * Declares a six-argument function type whose invokeWith6 returns R.
 */
package app.telritro.functional

import kotlin.Function as ResultFunction

interface HexaFunction<P1, P2, P3, P4, P5, P6, R> : ResultFunction<R> {
    fun invokeWith6(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6): R
}
