/*
 * Describes one variant of an option item as read from JSON, with a rule weight and the ids that
 * link it to item and option variants.
 */
package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json

class OptionItemVariant : CatalogEntry() {
    /**
     * A Float, unlike the integer fields around it, so fractional weights are kept.
     */
    @Json(name = "RuleWeight") var ruleWeight: Float? = null
    @Json(name = "VariantId") var variantId: Int? = null
    @Json(name = "QTId") var qtId: Long? = null
    @Json(name = "ItemVariantId") var itemVariantId: Int? = null
    @Json(name = "OptionVariantId") var optionVariantId: Int? = null
}
