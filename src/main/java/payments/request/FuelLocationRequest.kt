package payments.request

import com.squareup.moshi.Json as g_2

/**
 * Properties are private with no getters, so values are set only through the constructor.
 */
class FuelLocationRequest constructor(
    @field:g_2(name = "EncryptedToken") private val jwt: String,
    @field:g_2(name = "PreferredFuelId") private val preferredFuelId: Int,
    @field:g_2(name = "Latitude") private val latitude: Double,
    @field:g_2(name = "Longitude") private val longitude: Double
)
