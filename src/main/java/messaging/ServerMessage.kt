/*
 * Pairs a MessageFeature with the remaining key-value payload of a message.
 */
package messaging

data class ServerMessage(
    val type: MessageFeature,
    val data: Map<String, String>
)
