package math

/**
 * Returns the sign of this value: `-1` if the value is negative,
 * `0` if the value is zero, and `1` if the value is positive.
 */
fun sign(x: Int) =
        if (x < 0) -1
        else if (x > 0) 1
        else 0
/**
 * Returns the sign of this value: `-1` if the value is negative,
 * `0` if the value is zero, and `1` if the value is positive.
 */
fun sign(x: Long) =
        if (x < 0L) -1
        else if (x > 0L) 1
        else 0
/**
 * Returns the closest integer value to the specified [value].
 * If the argument is NaN, throws an [IllegalArgumentException].
 * If the argument is equal to positive or negative infinity or
 * the magnitude of the argument is greater than `Int.MAX_VALUE` or
 * less than `Int.MIN_VALUE`,
 * the function returns `Int.MAX_VALUE` or `Int.MIN_VALUE` correspondingly.
 */
fun roundToInt(value: Double): Int {
    if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    // This check must come before Math.round, because toInt would wrap instead of clamping: 3e9
    // would become -1294967296.
    if (value > Int.MAX_VALUE) return Int.MAX_VALUE
    if (value < Int.MIN_VALUE) return Int.MIN_VALUE
    // Halves round up: 2.5 gives 3 and -2.5 gives -2.
    return Math.round(value).toInt()
}

/**
 * Returns the closest integer value to the specified [value].
 * If the argument is NaN, throws an [IllegalArgumentException].
 */

fun roundToInt(value: Float): Int {
    if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    // Math.round on a Float returns an Int and already saturates at the Int bounds.
    return Math.round(value)
}
/**
 * Returns the closest long value to the specified [value].
 * If the argument is NaN, throws an [IllegalArgumentException].
 * If the argument is equal to positive or negative infinity or
 * the magnitude of the argument is greater than `Long.MAX_VALUE` or
 * less than `Long.MIN_VALUE`,
 * the function returns `Long.MAX_VALUE` or `Long.MIN_VALUE` correspondingly.
 */

fun roundToLong(value: Double): Long {
    if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    // Math.round on a Double saturates at the Long bounds, so infinities need no separate check.
    return Math.round(value)
}
/**
 * Returns the closest long value to the specified [value].
 * If the argument is NaN, throws an [IllegalArgumentException].
 */
fun roundToLong(value: Float): Long {
    // Widening a Float to a Double is exact, so the result is unchanged and NaN is still rejected.
    return roundToLong(value.toDouble())
}
