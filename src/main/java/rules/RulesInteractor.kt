package rules

import app.menu.rules.ItemDetail
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseOptionItem
import com.elterel.app.telritro.domain.presentation.order.menu.detail.QuantityOptionItem

/**
 * The rules as the option dialog applies them, one change at a time.
 */
interface RulesInteractor {

    /**
     * The rules that changing the row with [item]'s option id into [item] would break, or break
     * further: more than a maximum allows, or fewer than a minimum (or a required group) needs.
     */
    fun evaluateRules(item: BaseOptionItem, itemDetail: ItemDetail): List<RuleViolation>

    /**
     * Whether one more of [item] stays within its option item's limit and breaks no rule.
     */
    fun canSelectMore(item: QuantityOptionItem, itemDetail: ItemDetail): Boolean
}
