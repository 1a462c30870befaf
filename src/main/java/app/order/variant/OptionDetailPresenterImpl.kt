/*
 * Presenter for a dialog that lists one menu option's variants. loadOptionItem copies the option's
 * variants into a local list, shows them, and marks which quantity variants may grow. Each later
 * selection is checked against the rules before the list changes. The variants list is the working
 * state, and the option is written back only in onConfirm, so loadOptionItem must run first or
 * reading the lateinit option throws.
 */
package app.order.variant

import rules.RuleLimit
import app.menu.interactor.RulesInteractor
import app.menu.rules.ItemDetail
import app.menu.rules.MessageKind
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseOptionItem
import com.elterel.app.telritro.domain.presentation.order.menu.detail.QuantityOptionItem
import javax.inject.Inject

class OptionDetailPresenterImpl @Inject constructor(private val rulesInteractor: RulesInteractor) :
    BasePresenter<DialogOptionVariantView>(), DialogOptionVariantPresenter {

    private lateinit var option: BaseMenuOption
    private val variants: ArrayList<BaseOptionItem> = arrayListOf()

    override fun loadOptionItem(optionItem: BaseMenuOption, itemDetail: ItemDetail) {
        this.option = optionItem
        variants.addAll(optionItem.variantItems)
        view?.showOptions(variants)
        applyRulesToVariants(itemDetail)
    }

    private fun applyRulesToVariants(itemDetail: ItemDetail) {
        // Only QuantityOptionItem entries are touched: each gets canSelectMore recomputed against
        // itemDetail and its row redrawn at the same index, so add buttons follow the current
        // selection.
        variants.forEachIndexed { index, variantItem ->
            if (variantItem is QuantityOptionItem) {
                variantItem.canSelectMore =
                    rulesInteractor.canSelectMore(variantItem, itemDetail)
                view?.updateOption(variantItem, index)
            }
        }
    }

    override fun onItemSelected(position: Int, itemDetail: ItemDetail, item: BaseOptionItem) {
        itemDetail.setVariants(variants)
        val oldItem = variants[position] // Kept to restore the row if a rule is violated
        // The rules get the current list through itemDetail and the candidate item as its own
        // argument; only messages of kind ERROR count as violations.
        val ruleViolations = rulesInteractor.evaluateRules(item, itemDetail).filter {
            it.message.kind == MessageKind.ERROR
        }

        if (ruleViolations.isEmpty()) {
            onItemChanged(position, item)
            applyRulesToVariants(itemDetail)
        } else {
            // Only the first violation picks the alert: a Max limit shows the max alert and any
            // other limit shows the min alert. The previous item is then written back at the
            // position, so the row redraws unchanged.
            if (ruleViolations.first().limit == RuleLimit.Max) {
                view?.showMaxViolationAlert()
            } else {
                view?.showMinViolationAlert()
            }
            onItemChanged(position, oldItem)
        }
    }

    /**
     * The option is updated and notified only while a view is attached, but dismissDialog is still
     * attempted afterwards.
     */
    override fun onConfirm() {
        view?.let {
            option.variantItems = variants
            it.notifyOptionSelected(option)
        }
        view?.dismissDialog()
    }

    override fun onItemChanged(position: Int, item: BaseOptionItem) {
        variants[position] = item
        view?.updateOption(item, position)
    }
}
