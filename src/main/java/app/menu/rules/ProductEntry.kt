/*
 * Mutable record tying a food item to its variant, option variant, SKU and product ids. Price,
 * sale price and the stock flag are private, so only this class can read them.
 */
package app.menu.rules

class ProductEntry {
    var foodItemId: Long = 0
    var itemVariantId: Int = 0
    var optionVariantId: Int = 0
    var itemVarGlobalId: Int? = null
    var optionVariantGlobalId: Int? = null
    var sku: String = ""
    var productId: Int = 0
    var itemVarQTId: Long? = null
    var qtId: Long = 0
    private var price: Float = 0f
    private var salePrice: Float = 0f
    private var inStock: Boolean = true
    var retailItemModifiedId: Long = 0

}
