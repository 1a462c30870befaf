package rules

import app.menu.rules.ItemDetail
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseOptionItem

/**
 * Checks a customised item against its rules: each required option group needs a choice, and the
 * options a menu rule counts must number between its minimum and maximum.
 */
interface RulesService {

    /**
     * The rules the item's choices break, with [change] in place of the row with its option id
     * when given.
     */
    fun checkRules(itemDetail: ItemDetail, change: BaseOptionItem? = null): List<RuleViolation>
}
