package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json as g_2

/**
 * Every field has a non-null default of 0 or "".
 */
class PricingRule {
    @g_2(name = "Id") var id: Int = 0
    @g_2(name = "Tag") var tag: String = ""
    @g_2(name = "SkuOverride") var skuOverride: String = ""
    @g_2(name = "ItemVariantId") var itemVariantId: Int = 0
    @g_2(name = "MaxCount") var maxCount: Int = 0
}
