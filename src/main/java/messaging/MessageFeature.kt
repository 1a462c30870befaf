/*
 * Lists message features with their notification channel and id. fromOrdinal looks up by enum
 * ordinal and falls back to None when the ordinal is null or unknown.
 */
package messaging

enum class MessageFeature(private val value: Int, val notificationChannelId: String, val notificationId: Int) {

    PayAtThePump(0, "pay_at_the_pump_channel_id", 891),

    None(-1, "", -1);

    companion object {
        private val map = values().associateBy(MessageFeature::ordinal)

        fun fromOrdinal(ordinal: Int?): MessageFeature = map[ordinal] ?: None
    }
}
