package com.elterel.app.telritro.data.location

import com.squareup.moshi.Json

/**
 * Moshi model of one favorite with a sequence and an id.
 */
class FavoriteItem {
    @Json(name = "Sequence")
    var sequence: Int = 0

    /**
     * The JSON key FavoriteItemId is read into storeNumber; it defaults to 0.
     */
    @Json(name = "FavoriteItemId")
    var storeNumber: Int = 0
}
