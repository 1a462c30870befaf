/*
 * Mutable holder describing a car pickup: vehicle colour and type, check-in time, location and
 * pickup mode.
 */
package com.elterel.app.telritro.domain.cart

class CarPickupDetails {
    var carColor: String? = null
    var carType: String? = null
    var checkInTime: String? = null
    var location: String? = null
    var pickupType: PickupType = PickupType.none
}
