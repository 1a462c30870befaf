/*
 * Wraps the Places SDK PlacesClient in RxJava Observables. searchPlaces asks for US geocode
 * autocomplete predictions and maps each to a SearchPlace of full text and place id.
 * getPlaceDetails fetches only a place's location and turns it into a GeoPoint. Both methods use
 * one session token held by the instance. Each Places task reports back through its success and
 * failure listeners, which push to the emitter.
 */
package com.elterel.app.telritro.domain.find

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.elterel.app.telritro.domain.location.GeoPoint
import io.reactivex.Observable
import javax.inject.Inject
import io.reactivex.ObservableEmitter
import location.LocationSearchResult
import location.SearchPlace

/**
 * Implementation of the location data source to make Google Places API calls
 */
class PlacesLocationSource @Inject constructor(
    private val placesClient: PlacesClient
) : PlaceSearchRepository {

    /**
     * Created once and never replaced here, so every request from this instance carries the same
     * session token.
     */
    private var token: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()

    override fun searchPlaces(query: String): Observable<LocationSearchResult> {
        // Built when the method is called, not per subscription, so it captures the query and
        // token at that moment.
        val request = FindAutocompletePredictionsRequest.builder()
            .setCountries("us")
            .setSessionToken(token)
            .setTypesFilter(listOf(PlaceTypes.GEOCODE))
            .setQuery(query)
            .build()

        // Observable.create defers the call until subscription, and each subscriber triggers its
        // own Places request.
        return Observable.create { emitter: ObservableEmitter<LocationSearchResult> ->
            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
                    val results = response.autocompletePredictions.map {
                        // Passing null to getFullText asks for plain text without styling spans.
                        SearchPlace(it.getFullText(null).toString(), it.placeId)
                    }.toList()
                    emitter.onNext(LocationSearchResult(results))
                }
                .addOnFailureListener { exception: Exception -> emitter.onError(exception) }
        }
    }

    override fun getPlaceDetails(placeId: String): Observable<GeoPoint> {
        // Only the LOCATION field is requested, so the response carries coordinates and little
        // else.
        val request = FetchPlaceRequest.builder(placeId, listOf(Place.Field.LOCATION))
            .setSessionToken(token)
            .build()

        return Observable.create { emitter: ObservableEmitter<GeoPoint> ->
            placesClient.fetchPlace(request)
                .addOnSuccessListener { response: FetchPlaceResponse ->
                    // Places without coordinates fall back to 0,0
                    val result = response.place.location ?: LatLng(0.0, 0.0)
                    // Emits exactly one GeoPoint and then completes.
                    emitter.onNext(GeoPoint(result.latitude, result.longitude))
                    emitter.onComplete()
                }
                .addOnFailureListener { exception: Exception -> emitter.onError(exception) }
        }
    }
}
