/*
 * Contract for streaming place search results for a text query and for resolving a place id into a
 * geographic point.
 */
package com.elterel.app.telritro.domain.find

import com.elterel.app.telritro.domain.location.GeoPoint
import io.reactivex.Observable
import location.LocationSearchResult

interface PlaceSearchRepository {
    fun searchPlaces(query: String): Observable<LocationSearchResult>
    fun getPlaceDetails(placeId: String): Observable<GeoPoint>
}
