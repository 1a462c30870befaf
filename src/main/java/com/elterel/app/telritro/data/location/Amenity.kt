/*
 * Moshi model of one store amenity, linked to its store by storeId; all fields are nullable.
 */
package com.elterel.app.telritro.data.location

import com.squareup.moshi.Json

class Amenity {
    @Json(name = "Id")
    val id: Int? = null

    @Json(name = "StoreId")
    val storeId: Int? = null

    @Json(name = "AmenityName")
    val amenityName: String? = null

    @Json(name = "AmenityShortName")
    val amenityShortName: String? = null
}
