package receiver

/**
 * What a [ReceiverCallback] made of one broadcast.
 */
sealed class ReceiverResult {
    /** The broadcast carried a message. */
    data class Received(val message: String) : ReceiverResult()

    /** The broadcast carried nothing to act on. */
    object Ignored : ReceiverResult()
}
