package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json as g_2

/**
 * menuCategories stays null when "Categories" is absent, and getMenuCategories hands it to
 * mapCategories as it is.
 */
class MenuResponse {
    @g_2(name = "Categories") var menuCategories: List<MenuCategory>? = null
}
