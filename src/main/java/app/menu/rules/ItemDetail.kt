package app.menu.rules

import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseOptionItem
import com.elterel.app.telritro.domain.presentation.order.menu.detail.CartItemVariant
import com.elterel.app.telritro.domain.presentation.order.menu.detail.ExtraMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.QuantityOptionItem

/**
 * A food item as the customer sees it: on the menu (id, name, description and pictures only) and
 * on the detail screen, where it also holds the variants, the option groups with the customer's
 * choices, the item's rules and the quantity.
 *
 * Prices are per unit: [basePrice] and [itemPrice] add the chosen options to the selected
 * variant's price. Only options the store has in stock count, as only those reach the cart.
 *
 * @param maxQuantity how many one cart line may hold; null when the menu sets no limit.
 * @param salePrice what the customer pays for the selected variant; negative when there is no
 * separate selling price.
 * @param variant the variant the screen started with.
 * @param defaultOptions the option items chosen when the customer changes nothing.
 * @param menuOptions the item's option groups as the menu has them, with each choice's price and
 * each option item's quantity limit.
 */
class ItemDetail(
    val id: Int,
    val maxQuantity: Int?,
    val name: String,
    val description: String,
    val imageUrl: String,
    val thumbnailUrl: String,
    salePrice: Float = -1f,
    price: Float = 0f,
    var quantity: Int = 1,
    val variant: ItemVariant? = null,
    val defaultOptions: List<MenuItem2>? = null,
    val variants: List<CartItemVariant> = emptyList(),
    options: List<BaseMenuOption> = emptyList(),
    val messages: List<RuleMessage> = emptyList(),
    val menuOptions: List<MenuOption> = emptyList()
) {

    /**
     * The selected variant's regular price.
     */
    var price: Float = price
        private set

    var salePrice: Float = salePrice
        private set

    /**
     * The option groups with the customer's choices, in screen order.
     */
    var options: List<BaseMenuOption> = options
        private set

    /**
     * The rows of the option group open in the option dialog, as the dialog holds them.
     */
    private var editedRows: List<BaseOptionItem>? = null

    /** The menu screen's name for [description]. */
    val longDescription: String
        get() = description

    /**
     * The variant the customer has selected; throws NoSuchElementException when none is.
     */
    val selectedVariant: CartItemVariant
        get() = variants.first { it.isSelected }

    val variantName: String
        get() = selectedVariant.name

    /**
     * The regular price of one item with its chosen options.
     */
    val basePrice: Float
        get() = price + optionsPrice(selling = false)

    /**
     * What the customer pays for one item with its chosen options; -1 when there is no separate
     * selling price.
     */
    val itemPrice: Float
        get() = if (salePrice < 0) -1f else salePrice + optionsPrice(selling = true)

    /**
     * Calories of one item with its chosen options; null when neither the variant nor any chosen
     * option states them.
     */
    val calories: Int?
        get() {
            val base = variants.firstOrNull { it.isSelected }?.calories ?: variant?.calories
            val optionCalories = chosenOptionRows().mapNotNull { row -> row.calories?.let { it * quantityOf(row) } }
            return if (base == null && optionCalories.isEmpty()) null else (base ?: 0) + optionCalories.sum()
        }

    fun updatePrice(price: Float) {
        this.price = price
    }

    fun updateSalePrice(salePrice: Float) {
        this.salePrice = salePrice
    }

    fun updateOptions(options: List<BaseMenuOption>) {
        this.options = options
    }

    /**
     * The option dialog hands over the rows it edits; the rules then read them in place of their
     * group's rows. The list is kept, not copied, so later changes to it count too.
     */
    fun setVariants(rows: List<BaseOptionItem>) {
        editedRows = rows
    }

    /**
     * Each option group with its rows as the customer has them now: the dialog's rows stand in for
     * their group's (the group with the same option ids), and [change], if given, for the row with
     * its option id.
     */
    internal fun groups(change: BaseOptionItem? = null): List<Pair<BaseMenuOption, List<BaseOptionItem>>> {
        val edited = editedRows
        val editedGroup = edited?.let { rows ->
            options.firstOrNull { group -> group.variantItems.map { it.optionId } == rows.map { it.optionId } }
        }
        return options.map { group ->
            val rows = if (group === editedGroup) edited!! else group.variantItems
            val changed = change != null && (editedGroup == null || group === editedGroup)
            group to if (changed) rows.map { if (it.optionId == change!!.optionId) change else it } else rows
        }
    }

    /**
     * How many of the row's option item one line may hold; null when the menu sets no limit.
     */
    internal fun maxQuantityOf(row: BaseOptionItem): Int? =
        menuOptions.flatMap { it.items }.firstOrNull { it.id == row.optionId }?.maxQuantity

    /**
     * The chosen rows of the option groups, without the variant picker (its choice is the variant).
     */
    private fun chosenOptionRows(): List<BaseOptionItem> =
        groups().filter { it.first !is ExtraMenuOption }.flatMap { it.second }.filter { isChosen(it) }

    private fun optionsPrice(selling: Boolean): Float =
        chosenOptionRows().sumOf { row ->
            val choice = choiceOf(row)
            val unit = if (choice == null) 0f else if (selling) choice.sellingPrice else choice.price
            unit.toDouble() * quantityOf(row)
        }.toFloat()

    /**
     * The menu's choice behind a row: its selected variant, else the choice with the row's id,
     * else the default choice of the option item with the row's id.
     */
    private fun choiceOf(row: BaseOptionItem): OptionChoiceBase? {
        val id = row.optionItemVariants?.firstOrNull { it.isSelected }?.id ?: row.optionId
        val items = menuOptions.flatMap { it.items }
        return items.flatMap { it.rules }.firstOrNull { it.id == id }
            ?: items.firstOrNull { it.id == id }?.let { item ->
                item.rules.firstOrNull { it.id == item.defaultVariantId } ?: item.rules.firstOrNull()
            }
    }

    internal companion object {
        /**
         * A row counts when the customer chose it and the store has it.
         */
        fun isChosen(row: BaseOptionItem): Boolean = row.isSelected && row.isAvailable

        fun quantityOf(row: BaseOptionItem): Int = (row as? QuantityOptionItem)?.quantity ?: 1
    }
}
