/*
 * Describes one selectable option as read from JSON, with its control type, default selection,
 * variants, rule tags and quantity limits; inherits identity and display fields from CatalogEntry.
 */
package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json

class OptionItem : CatalogEntry() {
    @Json(name = "DefaultVariantId") var defaultVariantId: Int? = null
    /**
     * Null when the JSON omits it; a string outside the ControlType constants makes parsing fail.
     */
    @Json(name = "ControlType") var controlType: ControlType? = null
    @Json(name = "IsDefaultSelected") var isDefaultSelected: Boolean? = null
    @Json(name = "OptionItemVariants") var optionItemVariants: List<OptionItemVariant>? = null
    @Json(name = "Quantity") var quantity: Int? = null
    /**
     * Rule ids are plain integers.
     */
    @Json(name = "RuleIdTags") var ruleIdTags: List<Int>? = null
    @Json(name = "PriceRuleTagName") var priceRuleTagName: Int? = null
    @Json(name = "VariantId") var variantId: Int? = null
    @Json(name = "MaxQuantity") var maxQuantity: Int? = null
}
