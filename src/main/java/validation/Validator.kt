package validation

/**
 * Checks of required values in server data.
 */
object Validator {
    /**
     * True when at least one of the values is null.
     */
    fun anyMissing(vararg values: Any?): Boolean = values.any { it == null }
}
