package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json as g_2

/**
 * The only added field is ruleWeight, which is null when absent.
 */
class OptionItemVariant : CatalogEntry() {
    @g_2(name = "RuleWeight") var ruleWeight: Float? = null
    @g_2(name = "VariantId") var variantId: Int? = null
    @g_2(name = "QTId") var qtId: Long? = null
    @g_2(name = "ItemVariantId") var itemVariantId: Int? = null
    @g_2(name = "OptionVariantId") var optionVariantId: Int? = null
}
