package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json as g_2

class OptionItem : CatalogEntry() {
    /**
     * This is an Int, while FoodItem.defaultVariantId is a Long.
     */
    @g_2(name = "DefaultVariantId") var defaultVariantId: Int? = null
    @g_2(name = "ControlType") var controlType: ControlType? = null
    /**
     * The annotated key is matched exactly as written.
     */
    @g_2(name = "IsDefaultSelected") var isDefaultSelected: Boolean? = null
    @g_2(name = "OptionItemVariants") var optionItemVariants: List<OptionItemVariant>? = null
    @g_2(name = "Quantity") var quantity: Int? = null
    @g_2(name = "RuleIdTags") var ruleIdTags: List<Int>? = null
    @g_2(name = "PriceRuleTagName") var priceRuleTagName: Int? = null
    @g_2(name = "VariantId") var variantId: Int? = null
    @g_2(name = "MaxQuantity") var maxQuantity: Int? = null
}
