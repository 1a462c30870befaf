package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json as g_2

/**
 * globalId defaults to 0 while id stays nullable, so a missing GlobalId cannot be told apart from
 * 0.
 */
open class CatalogEntry : ProductDetails() {
    @g_2(name = "Id") var id: Int? = null
    @g_2(name = "GlobalId") var globalId: Int = 0
    @g_2(name = "DisplayOrder") var displayOrder: Int? = null
}
