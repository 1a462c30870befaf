/*
 * Describes one pricing rule as read from JSON; every field is non-null and falls back to 0 or an
 * empty string when not set.
 */
package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json

class PricingRule {
    @Json(name = "Id") var id: Int = 0
    @Json(name = "Tag") var tag: String = ""
    @Json(name = "SkuOverride") var skuOverride: String = ""
    @Json(name = "ItemVariantId") var itemVariantId: Int = 0
    @Json(name = "MaxCount") var maxCount: Int = 0
}
