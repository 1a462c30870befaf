/*
 * Moshi request body with the encrypted token, preferred fuel id and coordinates, keyed by
 * @field:Json names.
 */
package payments.request

import com.squareup.moshi.Json

class FuelLocationRequest constructor(
    @field:Json(name = "EncryptedToken") private val jwt: String,
    @field:Json(name = "PreferredFuelId") private val preferredFuelId: Int,
    @field:Json(name = "Latitude") private val latitude: Double,
    @field:Json(name = "Longitude") private val longitude: Double
)
