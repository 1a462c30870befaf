/*
 * Builds the violation list in two passes over the rows that itemDetail.groups(change) returns.
 * The first pass adds a Min entry for each required group with no chosen row. The second adds one
 * entry for each menu rule whose counted quantity falls outside its range. Each entry's source is
 * the group or rule object itself, which RulesInteractorImpl compares by identity.
 */
package rules

import app.menu.rules.ItemDetail
import app.menu.rules.MessageKind
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseOptionItem
import com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuControlType
import javax.inject.Inject

/**
 * Counts only rows the customer chose and the store has, as only those reach the cart; a
 * QUANTIFIABLE row counts with its quantity.
 */
class RulesServiceImpl @Inject constructor() : RulesService {

    override fun checkRules(itemDetail: ItemDetail, change: BaseOptionItem?): List<RuleViolation> {
        val violations = mutableListOf<RuleViolation>()
        val groups = itemDetail.groups(change)

        for ((group, rows) in groups) {
            if (group.controlType == MenuControlType.REQUIRED && rows.none { ItemDetail.isChosen(it) }) {
                // The count is 0 because no row of the group is chosen.
                violations.add(RuleViolation(RuleViolation.Message(MessageKind.ERROR, group.name), RuleLimit.Min, 0, group))
            }
        }

        val chosen = groups.flatMap { it.second }.filter { ItemDetail.isChosen(it) }
        for (rule in itemDetail.messages) {
            // A row counts toward a rule when the rule's Id is among its ruleIdTags. For example,
            // chosen tagged rows with quantities 2 and 1 give a count of 3, which is a Max entry
            // when maxCount is 2.
            val count = chosen.filter { rule.Id in it.ruleIdTags }.sumOf { ItemDetail.quantityOf(it) }
            // Both bounds are inclusive, so a count equal to minCount or maxCount gives no entry.
            val limit = when {
                count > rule.maxCount -> RuleLimit.Max
                count < rule.minCount -> RuleLimit.Min
                else -> null
            }
            if (limit != null) {
                violations.add(RuleViolation(RuleViolation.Message(rule.MessageType, rule.message), limit, count, rule))
            }
        }
        return violations
    }
}
