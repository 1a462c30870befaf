/*
 * Mutable counterpart of VehicleDetails for sending changes; it uses the same keys but has no
 * CheckInTime.
 */
package app.checkout.request

import com.squareup.moshi.Json

class VehicleDetailsUpdate {
    @Json(name = "CarColor")
    var carColor: String? = null

    @Json(name = "CarType")
    var carType: String? = null

    @Json(name = "Location")
    var location: String? = null

    @Json(name = "PickUpType")
    var pickupType: Int? = null
}
