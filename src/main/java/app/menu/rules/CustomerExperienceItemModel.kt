package app.menu.rules

/**
 * A food item as the detail screen starts from: the item, its variants with the store's prices
 * and availability, and its customer options. The menu mapper builds it from the item and the
 * store's pricingAvailability; the detail interactor reads it under some names of its own, which
 * stand here for the same values.
 */
class CustomerExperienceItemModel {
    var id: Int? = null
    var globalId: Int = 0
    var qtId: Long? = null
    var kitchenCategoryId: Int? = null
    var name: String? = null
    var shortDescription: String? = null
    var longDescription: String? = null
    var adaDescription: String? = null
    var imageName: String? = null
    var imageUrl: String? = null
    var imageCaption: Any? = null
    var imageDescription: String? = null
    var calories: Int? = null
    var quantity: Int? = null

    /**
     * Whether the store has the item in stock.
     */
    var inStock: Boolean = false

    /**
     * Id of the variant the screen starts with (the line's variant for a cart line).
     */
    var defaultVariantId: Long? = null

    /**
     * What the variants differ in (e.g. "Size"); the name of the variant picker.
     */
    var variantTypeName: Any? = null

    /**
     * The variants, in display order.
     */
    var variants: List<ItemVariant> = emptyList()
    var pricings: List<ProductEntry> = emptyList()
    var customerOption: CustomerOptionModel = CustomerOptionModel()

    /** The detail interactor's name for [defaultVariantId]. */
    val selectedId: Long?
        get() = defaultVariantId

    /** The detail interactor's name for [customerOption]. */
    val customerOptions: CustomerOptionModel
        get() = customerOption

    /** The option mapper's name for [variantTypeName]. */
    val code: Any?
        get() = variantTypeName

    /**
     * The text shown under the item's picture: the long description, else the short one.
     */
    val description: String?
        get() = longDescription ?: shortDescription

    /**
     * The menu sends one picture per item, so the thumbnail is that picture.
     */
    val thumbnailUrl: String?
        get() = imageUrl
}
