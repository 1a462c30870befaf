/*
 * Pairs a favorite's Sequence with its StoreInfo; StoreFavoriteMapper requires both to be
 * non-null.
 */
package com.elterel.app.telritro.data.location

import com.squareup.moshi.Json

class FavoriteStoreResponse {
    @Json(name = "Sequence")
    val sequence: Int? = null
    @Json(name = "StoreInfo")
    val location: Store? = null
}
