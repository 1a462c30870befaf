package debug

/**
 * One row of the developer settings list: a label and the current value it shows.
 */
data class DebugItem(val key: String, val value: String) {
    val title: String get() = key
    val subtitle: String get() = value
}
