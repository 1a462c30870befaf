/*
 * Immutable rule message with value equality over all six fields, including the private tag, so it
 * works as a set member or map key.
 */
package app.menu.rules

class RuleMessage(
        val Id: Int,
        val MessageType: MessageKind,
        val message: String,
        private val tag: String,
        val maxCount: Int,
        val minCount: Int
) {

    /**
     * Two messages that differ only in tag are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RuleMessage) return false
        return Id == other.Id &&
                MessageType == other.MessageType &&
                message == other.message &&
                tag == other.tag &&
                maxCount == other.maxCount &&
                minCount == other.minCount
    }

    /**
     * Mixes the fields in the same order as equals with multiplier 31, so equal messages always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = Id.hashCode()
        result = 31 * result + MessageType.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + maxCount.hashCode()
        result = 31 * result + minCount.hashCode()
        return result
    }

    /**
     * The text starts with Rule rather than RuleMessage and reveals the private tag.
     */
    override fun toString(): String {
        return "Rule(Id=$Id, MessageType=$MessageType, message=$message, tag=$tag, maxCount=$maxCount, minCount=$minCount)"
    }

}
