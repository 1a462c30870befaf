/*
 * Map helpers that build LatLngBounds from markers and MarkerOptions from coordinates. They also
 * estimate a zoom that fits a northeast/southwest box into a view of the given pixel size, using
 * Web Mercator math on a 256-pixel world.
 */
package com.elterel.app.telritro.ui.util

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

fun boundsOf(markers: List<Marker>): LatLngBounds {
    return LatLngBounds.Builder().apply {
        markers.forEach { include(it.position) }
    }.build()
}

fun markerAt(latitude: Double, longitude: Double) = MarkerOptions().apply {
    position(LatLng(latitude, longitude))
}

fun zoomToFit(
    northeast: LatLng, southwest: LatLng,
    width: Int, height: Int
): Float {
    // do the lat/long calculations
    val latFraction = (latToMercatorY(northeast.latitude) - latToMercatorY(southwest.latitude)) / PI
    val lngDiff = northeast.longitude - southwest.longitude
    // A negative difference means the box crosses the antimeridian. For example, northeast -170
    // and southwest 170 give -340, which becomes 20/360 of the world.
    val lngFraction = if (lngDiff < 0) (lngDiff + 360) / 360 else (lngDiff / 360)

    // calculate the zoom
    val latZoom = mercatorZoom(height.toDouble(), WORLD_IN_PIXELS, latFraction)
    val lngZoom = mercatorZoom(width.toDouble(), WORLD_IN_PIXELS, lngFraction)
    // The smaller zoom lets both axes fit; it is capped at 21, and a fixed 1.85 is then
    // subtracted.
    return min(min(latZoom, lngZoom), MAX_GOOGLE_ZOOM).toFloat() - 1.85f
}

private fun latToMercatorY(lat: Double): Double {
    val sinLat = sin(lat * PI / 180)
    val y = ln((1 + sinLat) / (1 - sinLat)) / 2
    // The Mercator y is clamped to ±π and halved, so the difference divided by π is a fraction of
    // the world's height.
    return max(min(y, PI), -PI) / 2
}


private fun mercatorZoom(mapPx: Double, worldPx: Double, fraction: Double): Double {
    // Solves worldPx × 2^z × fraction = mapPx for z.
    return ln((mapPx / worldPx) / fraction) / ln(2.0)
}

private val WORLD_IN_PIXELS = 256.0
private val MAX_GOOGLE_ZOOM = 21.0
