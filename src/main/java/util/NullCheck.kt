package util

object NullCheck {
    /**
     * True when none of the values is null.
     */
    fun check(vararg values: Any?): Boolean = values.all { it != null }
}
