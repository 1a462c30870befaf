/*
 * Linear interpolation: fraction 0 gives start, and 1 gives stop.
 */
package math.lerp

import kotlin.math.roundToInt

fun lerp(start: Float, stop: Float, fraction: Float): Float = (1 - fraction) * start + fraction * stop

/**
 * lerpRounded(0, 5, 0.5f) gives 3, because 2.5 rounds up.
 */
fun lerpRounded(start: Int, stop: Int, fraction: Float): Int = start + ((stop - start) * fraction.toDouble()).roundToInt()
