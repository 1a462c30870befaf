package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json as g_2

/**
 * All three lists may be null, not just empty.
 */
class CustomerOption {
    @g_2(name = "Rules") var rules: List<MenuItemMessage>? = null
    @g_2(name = "PricingRules") var pricingRules: List<PricingRule>? = null
    @g_2(name = "Options") var options: List<OptionGroup>? = null
}
