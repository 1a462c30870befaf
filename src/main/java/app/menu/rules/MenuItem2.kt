package app.menu.rules

/**
 * One option item of an option group (e.g. "Cheese" in "Add-ons"), as the menu mapper builds it
 * from an OptionItem. The option mapper reads it as model.OptionItem; where the two name the same
 * field differently, both names stand here for one value.
 */
class MenuItem2 {
    var id: Int? = null
    var globalId: Int = 0
    var variantId: Int? = null
    var name: String? = null
    var description: String? = null
    var calories: Int? = null
    var displayOrder: Int? = null
    var imageUrl: String? = null
    var imageName: String? = null
    var imageCaption: Any? = null
    var imageDescription: String? = null
    var pricingIndex: Int = 0

    /**
     * Calories of the default choice for the item's default variant (the mapper's sum of the
     * pricing rows); null when the pricing has none.
     */
    var priceByVariant: Int? = null

    /**
     * The price the option mapper gives the items of the variant picker (the variant's price).
     */
    var price: Float = 0f

    /**
     * How the item is chosen; every item of one group has the same kind.
     */
    var controlKind: ControlKind? = null

    /**
     * The choices of the item (option variants), in display order.
     */
    var rules: List<CalorieRule> = emptyList()

    /**
     * Id of the choice taken when the customer changes nothing.
     */
    var defaultVariantId: Int? = null

    /**
     * Whether the item is chosen when the customer changes nothing.
     */
    var defaultSelected: Boolean? = null

    /**
     * How many the item starts with (QUANTIFIABLE items).
     */
    var quantity: Int? = null

    /**
     * How many of the item one line may hold; null when the menu sets no limit.
     */
    var maxQuantity: Int? = null

    /**
     * Ids of the menu rules (RuleMessage.Id) that count this item.
     */
    var ruleIdTags: List<Int> = emptyList()

    /**
     * True when the store has at least one of the item's choices in stock.
     */
    var hasEnabledRule: Boolean = false

    /** The option mapper's name for [rules]. */
    var calorieRules: List<CalorieRule>
        get() = rules
        set(value) {
            rules = value
        }

    /** The option mapper's name for [defaultVariantId]. */
    var defaultRuleId: Int?
        get() = defaultVariantId
        set(value) {
            defaultVariantId = value
        }

    /** The option mapper's name for [defaultSelected]. */
    var selected: Boolean?
        get() = defaultSelected
        set(value) {
            defaultSelected = value
        }

    /** The detail interactor's name for [defaultSelected]. */
    val isDefault: Boolean?
        get() = defaultSelected

    /** The option mapper's name for [quantity]. */
    val defaultQuantity: Int?
        get() = quantity

    /** The option mapper's name for [hasEnabledRule]. */
    var isAvailable: Boolean
        get() = hasEnabledRule
        set(value) {
            hasEnabledRule = value
        }
}
