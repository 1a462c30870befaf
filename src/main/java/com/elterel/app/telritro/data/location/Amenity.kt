package com.elterel.app.telritro.data.location

import com.squareup.moshi.Json as g_2

/**
 * A missing id or storeId stays null rather than becoming zero, so check for null before use.
 */
class Amenity {
    @g_2(name = "Id")
    val id: Int? = null

    @g_2(name = "StoreId")
    val storeId: Int? = null

    @g_2(name = "AmenityName")
    val amenityName: String? = null

    @g_2(name = "AmenityShortName")
    val amenityShortName: String? = null
}
