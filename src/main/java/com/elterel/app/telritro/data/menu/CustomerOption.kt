/*
 * Holds a food item's rule messages, pricing rules and option groups, each nullable when the JSON
 * leaves it out.
 */
package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json

class CustomerOption {
    @Json(name = "Rules") var rules: List<MenuItemMessage>? = null
    @Json(name = "PricingRules") var pricingRules: List<PricingRule>? = null
    @Json(name = "Options") var options: List<OptionGroup>? = null
}
