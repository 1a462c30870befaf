/*
 * Builds ItemDetail objects by hand through topping, menuItem, group and hotDog.
 * RulesServiceImpl.checkRules judges a whole item, while RulesInteractorImpl.evaluateRules and
 * canSelectMore judge one proposed change against the rows the item holds. The last test checks
 * how ItemDetail sums prices and calories over its options.
 */
package rules

import app.menu.rules.CalorieRule
import app.menu.rules.ItemDetail
import app.menu.rules.MenuItem2
import app.menu.rules.MenuOption
import app.menu.rules.MessageKind
import app.menu.rules.RuleMessage
import app.util.VariantCopier
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseOptionItem
import com.elterel.app.telritro.domain.presentation.order.menu.detail.ListMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuControlType
import com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuItemDetail
import com.elterel.app.telritro.domain.presentation.order.menu.detail.QuantityOptionItem
import com.elterel.app.telritro.domain.presentation.order.menu.detail.RuledMenuItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The stand-in backend's hot dog (item 103): toppings Chili (0.50, 60 cal), Onions (0.00) and
 * Cheese Sauce (0.40), at most 2 each, and rule 1 "Choose up to 3 toppings."; and its chicken
 * tenders' required dipping sauce.
 */
class RulesTest {
    private val service = RulesServiceImpl()
    private val interactor = RulesInteractorImpl(service)
    /**
     * The tests below treat 3 as the most and 0 as the least number of tagged toppings; the second
     * test uses 2 as the least.
     */
    private val upToThree = RuleMessage(1, MessageKind.ERROR, "Choose up to 3 toppings.", "toppings", 3, 0)

    /**
     * listOf(1) ties each row to rule id 1, the id of upToThree, so its quantity counts towards
     * that rule.
     */
    private fun topping(id: Int, quantity: Int, calories: Int? = 60, inStock: Boolean = true) =
        QuantityOptionItem(id, id, "Topping $id", calories, inStock, quantity, true, null, listOf(1))

    private fun menuItem(id: Int, price: Float) = MenuItem2().apply {
        this.id = id
        maxQuantity = 2
        // The default variant id equals the CalorieRule id set below, and the item's prices read
        // that rule's price for this option.
        defaultVariantId = id + 1000
        rules = listOf(CalorieRule().apply { this.id = id + 1000; this.price = price; inStock = true })
    }

    /**
     * The control type decides which check applies to the group: QUANTIFIABLE rows count towards
     * the rule's limits, while a REQUIRED group needs one chosen choice.
     */
    private fun group(kind: MenuControlType, option: BaseMenuOption, vararg rows: BaseOptionItem) = option.apply {
        controlType = kind
        name = "Group"
        description = ""
        updateVariantItems(rows.toList())
    }

    private fun hotDog(vararg rows: BaseOptionItem, rule: RuleMessage = upToThree) = ItemDetail(
        103, null, "Hot Dog", "All-beef hot dog", "item-103.png", "item-103.png",
        salePrice = 1.79f, price = 1.99f,
        variant = app.menu.rules.ItemVariant().apply { calories = 290 },
        options = listOf(group(MenuControlType.QUANTIFIABLE, ListMenuOption(), *rows)),
        messages = listOf(rule),
        menuOptions = listOf(MenuOption().apply { items = listOf(menuItem(2031, 0.5f), menuItem(2032, 0f), menuItem(2033, 0.4f)) })
    )

    @Test
    fun tooManyTaggedOptionsBreakTheRuleWithItsKindAndText() {
        // Chili 2 plus Onions 2 makes 4 toppings, one more than the maximum of 3, so there is
        // exactly one Max violation.
        val violations = service.checkRules(hotDog(topping(2031, 2), topping(2032, 2)))
        assertEquals(1, violations.size)
        assertEquals(RuleLimit.Max, violations[0].limit)
        assertEquals(MessageKind.ERROR, violations[0].message.kind)
        assertEquals("Choose up to 3 toppings.", violations[0].message.text)
        // Out-of-stock options never reach the cart, so they do not count.
        assertTrue(service.checkRules(hotDog(topping(2031, 2), topping(2033, 2, inStock = false))).isEmpty())
    }

    @Test
    fun theDialogRefusesChangesPastTheMaximumButNotStepsTowardsTheMinimum() {
        // As the detail presenter opens the dialog: a copy of the item, whose rules then read the
        // dialog's rows.
        val item = VariantCopier.deepCopy(hotDog(topping(2031, 0), topping(2032, 0), rule = RuleMessage(1, MessageKind.ERROR, "", "", 3, 2)))
        val rows = ArrayList(VariantCopier.deepCopy(item.options[0]).variantItems)
        // From here on, the item's rules read this list, so the assignments to rows below change
        // what the checks see.
        item.setVariants(rows)
        // With every quantity at 0, Chili going to 1 gives a total of 1, still under the minimum
        // of 2, but the step moves towards it, so it is not refused.
        assertTrue(interactor.evaluateRules(topping(2031, 1), item).isEmpty())
        rows[0] = topping(2031, 2)
        rows[1] = topping(2032, 1)
        // Chili 2 plus Onions 1 makes 3; raising Onions to 2 would make 4, past the maximum of 3.
        assertEquals(RuleLimit.Max, interactor.evaluateRules(topping(2032, 2), item).single().limit)
        // The total is already at 3, so Onions cannot go up.
        assertFalse(interactor.canSelectMore(rows[1] as QuantityOptionItem, item))
        // Chili is at its own limit of 2, whatever the rule allows.
        rows[1] = topping(2032, 0)
        assertFalse(interactor.canSelectMore(rows[0] as QuantityOptionItem, item))
        // Chili 2 plus Onions 0 makes 2, so one more Onions reaches 3 and stays within both
        // limits.
        assertTrue(interactor.canSelectMore(rows[1] as QuantityOptionItem, item))
    }

    @Test
    fun aRequiredGroupNeedsAChosenChoiceInStock() {
        fun sauce(id: Int, selected: Boolean, inStock: Boolean = true) = RuledMenuItem(id, id, "Sauce $id", 110, inStock, selected, emptyList())
        fun tenders(vararg rows: BaseOptionItem) = ItemDetail(104, null, "Chicken Tenders", "", "", "",
            options = listOf(group(MenuControlType.REQUIRED, MenuItemDetail(), *rows)))
        // One chosen sauce in stock is enough, and an unchosen second sauce does no harm.
        assertTrue(service.checkRules(tenders(sauce(3041, true), sauce(3042, false))).isEmpty())
        // A chosen sauce that is out of stock does not count as chosen, so the group falls short
        // of its minimum.
        assertEquals(RuleLimit.Min, service.checkRules(tenders(sauce(3041, true, inStock = false))).single().limit)
        // Unchoosing the only chosen sauce would leave the required group empty.
        assertEquals(RuleLimit.Min, interactor.evaluateRules(sauce(3041, false), tenders(sauce(3041, true))).single().limit)
    }

    @Test
    fun pricesAndCaloriesAddTheChosenOptionsInStockTimesTheirQuantity() {
        val item = hotDog(topping(2031, 2), topping(2032, 0), topping(2033, 1, inStock = false))
        // Base price 1.99 plus 2 × 0.50 for Chili gives 2.99. Onions at 0 and the out-of-stock
        // Cheese Sauce add nothing.
        assertEquals(2.99f, item.basePrice, 0.001f)
        // Sale price 1.79 plus the same 1.00 of options gives 2.79.
        assertEquals(2.79f, item.itemPrice, 0.001f)
        // 290 for the hot dog plus 2 × 60 for Chili gives 410.
        assertEquals(410, item.calories)
        item.updatePrice(2.49f)
        item.updateSalePrice(-1f)
        // The new price 2.49 plus the 1.00 of options gives 3.49.
        assertEquals(3.49f, item.basePrice, 0.001f)
        // A negative sale price comes back exactly as set, with no options added to it.
        assertEquals(-1f, item.itemPrice, 0f)
    }
}
