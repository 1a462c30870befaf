package com.elterel.app.telritro.data.location

import com.squareup.moshi.Json as g_2

/**
 * Missing values fall back to -1 and 0.0, so a price of 0.0 cannot be told apart from an absent
 * price.
 */
class FuelInfo {
    @g_2(name = "FuelGradeTypeId")
    val fuelGradeTypeId: Int = -1

    @g_2(name = "FuelGradeName")
    val fuelGradeName: String? = null

    @g_2(name = "Price")
    val price: Double = 0.0
}
