/*
 * Mutable record overriding one item variant's tag, max count and SKU.
 */
package app.menu.rules

class ItemOverride {
    var id: Int = 0
    var itemVariantId: Int = 0
    var tag: String = ""
    var maxCount: Int = 0
    var skuOverride: String? = ""
}
