package rules

import app.menu.rules.ItemDetail
import app.menu.rules.MessageKind
import app.util.VariantCopier
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseOptionItem
import com.elterel.app.telritro.domain.presentation.order.menu.detail.QuantityOptionItem
import javax.inject.Inject

/**
 * A change is judged by what it does: a rule already broken before it only counts when the change
 * moves further past the limit, so a customer can still work up to a minimum one choice at a time.
 */
class RulesInteractorImpl @Inject constructor(private val rulesService: RulesService) : RulesInteractor {

    override fun evaluateRules(item: BaseOptionItem, itemDetail: ItemDetail): List<RuleViolation> {
        val before = rulesService.checkRules(itemDetail)
        return rulesService.checkRules(itemDetail, item).filter { after ->
            val was = before.firstOrNull { it.source === after.source && it.limit == after.limit }
            when {
                was == null -> true
                after.limit == RuleLimit.Max -> after.count > was.count
                else -> after.count < was.count
            }
        }
    }

    override fun canSelectMore(item: QuantityOptionItem, itemDetail: ItemDetail): Boolean {
        val max = itemDetail.maxQuantityOf(item)
        if (max != null && item.quantity >= max) return false
        val more = (VariantCopier.copy(item) as QuantityOptionItem).apply {
            quantity = item.quantity + 1
            isSelected = true
        }
        return evaluateRules(more, itemDetail).none { it.limit == RuleLimit.Max && it.message.kind == MessageKind.ERROR }
    }
}
