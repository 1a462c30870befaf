package app.menu.rules

/**
 * One choice of an option item (an option variant, e.g. "Left", "Whole", "Hot"), as the menu
 * mapper builds it from the item's OptionItemVariants and the store's pricing and availability.
 * The ids: [id] is the option variant's own id (what a cart line sends as OptionItemVariantId),
 * [pricingIndex] the global id under which the store's pricing lists it.
 */
open class OptionChoiceBase {
    var id: Int? = null
    var globalId: Int = 0
    var qtId: Long? = null
    var itemVariantId: Int? = null
    var optionVariantId: Int? = null
    var variantId: Int? = null
    var name: String? = null
    var calories: Int? = null
    var imageUrl: String? = null
    var displayOrder: Int? = null
    var pricingIndex: Int = 0

    /**
     * The store's regular price of this choice; 0 when the store lists none.
     */
    var price: Float = 0f

    /**
     * The store's sale price; null when there is none, and then [price] is what the customer pays.
     */
    var salePrice: Float? = null

    /**
     * Whether the store has this choice in stock.
     */
    var inStock: Boolean = false

    /**
     * The mapper's name for a choice that can be chosen: one the store has in stock.
     */
    val isEnabled: Boolean
        get() = inStock

    /**
     * The option mapper's name for [inStock].
     */
    val isAvailable: Boolean
        get() = inStock

    /**
     * What the customer pays for one of this choice.
     */
    val sellingPrice: Float
        get() = salePrice ?: price
}
