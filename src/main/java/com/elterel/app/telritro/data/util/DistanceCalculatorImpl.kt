/*
 * Turns both points into Android Location objects and scales their distance in meters to miles or
 * feet.
 */
package com.elterel.app.telritro.data.util

import android.location.Location
import com.elterel.app.telritro.domain.location.GeoPoint
import javax.inject.Inject

class DistanceCalculatorImpl @Inject constructor() : DistanceCalculator {
    companion object {
        const val METERS_TO_FEET = 3.28084
        const val METERS_TO_MILES = 0.00062137
    }

    private fun distanceInMeters(from: GeoPoint, to: GeoPoint): Double {
        // An empty provider name is enough because only the coordinates feed distanceTo.
        val fromLocation = Location("").apply {
            this.latitude = from.latitude
            this.longitude = from.longitude
        }

        val toLocation = Location("").apply {
            this.latitude = to.latitude
            this.longitude = to.longitude
        }

        // distanceTo returns a Float, widened to Double before scaling.
        return fromLocation.distanceTo(toLocation).toDouble()
    }

    override fun getDistanceInMiles(first: GeoPoint, second: GeoPoint): Double =
        distanceInMeters(first, second) * METERS_TO_MILES

    /**
     * toInt truncates, e.g. 10.9 m times 3.28084 is 35.76 ft, reported as 35.
     */
    override fun getDistanceInFeet(first: GeoPoint, second: GeoPoint): Int =
        (distanceInMeters(first, second) * METERS_TO_FEET).toInt()
}
