/*
 * Measures distance between two geographic points in miles or whole feet.
 */
package com.elterel.app.telritro.data.util

import com.elterel.app.telritro.domain.location.GeoPoint

interface DistanceCalculator {
    fun getDistanceInMiles(first: GeoPoint, second: GeoPoint): Double

    fun getDistanceInFeet(
        first: GeoPoint,
        second: GeoPoint
    ): Int
}
