package app.menu.rules

/**
 * One variant of a food item (e.g. "Sausage" or "Bacon", "3 Piece" or "5 Piece"), as the menu
 * mapper builds it from the item's Variants and the store's pricing and availability.
 */
class ItemVariant {
    var id: Long? = null
    var globalId: Int = 0
    var qtId: Long? = null
    var variantId: Int? = null
    var foodItemId: Long? = null
    var kitchenCategoryId: Int? = null
    var retailItemModifiedId: Long? = null
    var sku: String? = null
    var name: String = ""
    var adaDescription: String = ""
    var shortDescription: String? = null
    var longDescription: String? = null
    var imageName: String? = null
    var imageUrl: String? = null
    var imageCaption: Any? = null
    var imageDescription: String? = null
    var displayOrder: Int? = null
    var calories: Int? = null

    /**
     * The store's regular price; 0 when the store lists none.
     */
    var price: Float = 0f

    /**
     * What the customer pays at the store: the sale price, else the regular price, else 0.
     */
    var salePrice: Float = 0f

    /**
     * Whether the store has this variant in stock.
     */
    var inStock: Boolean = false

    /**
     * How many of this variant one cart line may hold; null when the menu sets no limit.
     */
    var maxQuantity: Int? = null

    /**
     * The option mapper's name for [inStock].
     */
    val isAvailable: Boolean
        get() = inStock

    /**
     * The id a cart line carries for this variant (CartItem.id).
     */
    val lineItemId: Int?
        get() = id?.toInt()
}
