/*
 * Moshi model of one fuel grade and its price; a grade type id defaults to -1 and a price to 0.0.
 */
package com.elterel.app.telritro.data.location

import com.squareup.moshi.Json

class FuelInfo {
    @Json(name = "FuelGradeTypeId")
    val fuelGradeTypeId: Int = -1

    @Json(name = "FuelGradeName")
    val fuelGradeName: String? = null

    @Json(name = "Price")
    val price: Double = 0.0
}
