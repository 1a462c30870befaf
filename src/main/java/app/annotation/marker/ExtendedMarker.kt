/*
 * Marker interface that extends Marker, plus a nested interface that also extends Marker.
 */
package app.annotation.marker

interface ExtendedMarker : Marker {

    interface ExtendedMarkerSub : Marker
}
