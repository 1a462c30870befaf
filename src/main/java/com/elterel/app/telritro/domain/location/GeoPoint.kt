package com.elterel.app.telritro.domain.location

/**
 * A position in decimal degrees.
 */
data class GeoPoint(val latitude: Double, val longitude: Double)
