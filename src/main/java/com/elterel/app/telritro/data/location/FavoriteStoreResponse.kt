package com.elterel.app.telritro.data.location

import com.squareup.moshi.Json as g_2

/**
 * Both fields are nullable, and StoreFavoriteMapper's non-null assertions throw when either is
 * missing.
 */
class FavoriteStoreResponse {
    @g_2(name = "Sequence")
    val sequence: Int? = null
    @g_2(name = "StoreInfo")
    val location: Store? = null
}
