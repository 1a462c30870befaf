package input

/**
 * Represents a rotary scroll event.
 *
 * @property verticalScrollPixels The distance in pixels to scroll vertically
 * @property horizontalScrollPixels The distance in pixels to scroll horizontally
 * @property uptimeMillis The time of the rotary scroll event
 */
class RotaryScrollEvent(
    private val verticalScrollPixels: Float,
    private val horizontalScrollPixels: Float,
    private val uptimeMillis: Long
) {
    /**
     * Two events are equal only when both scroll distances and the uptime all match.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is RotaryScrollEvent) return false
        return other.verticalScrollPixels == verticalScrollPixels &&
            other.horizontalScrollPixels == horizontalScrollPixels &&
            other.uptimeMillis == uptimeMillis
    }

    /**
     * Combines the same three fields that equals compares, multiplying by 31 at each step.
     */
    override fun hashCode(): Int =
        (verticalScrollPixels.hashCode() * 31 + horizontalScrollPixels.hashCode()) * 31 + uptimeMillis.hashCode()

    override fun toString(): String =
        "RotaryScrollEvent(verticalScrollPixels=$verticalScrollPixels," +
            "horizontalScrollPixels=$horizontalScrollPixels,uptimeMillis=$uptimeMillis)"
}
