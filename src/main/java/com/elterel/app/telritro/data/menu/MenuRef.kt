/*
 * Holds only a menu's id and name, both nullable.
 */
package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json

class MenuRef {
    @Json(name = "Id") var id: Int? = null
    @Json(name = "Name") var name: String? = null
}
