/*
 * Describes one named group of option items as read from JSON.
 */
package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json

class OptionGroup {
    /**
     * Display order, id and name are non-null and fall back to 0, 0 and an empty string; only
     * items, description and name visibility may be null.
     */
    @Json(name = "DisplayOrder") var displayOrder: Int = 0
    @Json(name = "Description") var description: String? = null
    @Json(name = "Id") var id: Int = 0
    @Json(name = "Items") var items: List<OptionItem>? = null
    @Json(name = "Name") var name: String = ""
    @Json(name = "IsNameVisible") var isNameVisible: Boolean? = null
}
