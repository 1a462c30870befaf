package rules

import app.menu.rules.MessageKind

/**
 * A menu rule the customer's choices break: too many (Max) or too few (Min) of the options it
 * counts, or no choice in a required group.
 *
 * @param count how many the rule counts now.
 * @param source what was broken (the RuleMessage, or the required option group), so a check before
 * and after a change can be compared.
 */
class RuleViolation(val message: Message, val limit: RuleLimit, val count: Int, internal val source: Any) {

    /**
     * What to tell the customer, and how strongly: an ERROR blocks, a WARNING only informs.
     */
    class Message(val kind: MessageKind, val text: String)
}
