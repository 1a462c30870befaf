package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json as g_2

/**
 * A missing id or order reads as 0 and a missing name as "", never null.
 */
class OptionGroup {
    @g_2(name = "DisplayOrder") var displayOrder: Int = 0
    @g_2(name = "Description") var description: String? = null
    @g_2(name = "Id") var id: Int = 0
    @g_2(name = "Items") var items: List<OptionItem>? = null
    @g_2(name = "Name") var name: String = ""
    @g_2(name = "IsNameVisible") var isNameVisible: Boolean? = null
}
