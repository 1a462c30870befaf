package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json as g_2

/**
 * Both fields have no defaults and stay null until set.
 */
class MenuRef {
    @g_2(name = "Id") var id: Int? = null
    @g_2(name = "Name") var name: String? = null
}
