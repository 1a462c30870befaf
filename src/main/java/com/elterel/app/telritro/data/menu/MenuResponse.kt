/*
 * Wraps the top-level category list of a full menu response; getMenuCategories hands that list,
 * possibly null, to the helper.
 */
package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json

class MenuResponse {
    @Json(name = "Categories") var menuCategories: List<MenuCategory>? = null
}
