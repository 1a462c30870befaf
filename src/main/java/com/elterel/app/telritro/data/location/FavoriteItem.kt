package com.elterel.app.telritro.data.location

import com.squareup.moshi.Json as g_2

/**
 * Both fields are mutable and default to 0, so 0 also marks an item whose value was never set.
 */
class FavoriteItem {
    @g_2(name = "Sequence")
    var sequence: Int = 0

    @g_2(name = "FavoriteItemId")
    var storeNumber: Int = 0
}
