/*
 * Read-only vehicle pickup details. The vals start as null and no constructor sets them, so they
 * get values only when Moshi parses JSON into the fields.
 */
package app.checkout.request

import com.squareup.moshi.Json

class VehicleDetails {
    @Json(name = "CarColor")
    val carColor: String? = null

    @Json(name = "CarType")
    val carType: String? = null

    @Json(name = "CheckInTime")
    val checkInTime: String? = null

    @Json(name = "Location")
    val location: String? = null

    @Json(name = "PickUpType")
    val pickupType: Int? = null
}
