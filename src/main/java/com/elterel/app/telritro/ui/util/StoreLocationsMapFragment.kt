/*
 * Shows store locations as custom pins on a Google Map and reports map events to an OrderListener.
 * The host must call setCallbacks before the view is created, because onViewCreated and the Play
 * Services check use listener at once. When the map arrives asynchronously it is set up and
 * centered on the United States. Markers added by showOrder are kept in markers, each tagged with
 * its StoreLocationViewModel, and lookups, icon changes and camera fitting all read that list and
 * tag.
 */
package com.elterel.app.telritro.ui.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.telritro.com.telritro.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
import com.google.android.gms.maps.GoogleMap.OnMapClickListener
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel

class StoreLocationsMapFragment : Fragment(), OrderMapContract, OnMapClickListener, OnMarkerClickListener, OnCameraIdleListener, OnCameraMoveStartedListener {

    companion object {
        const val CAMERA_ZOOM_CONTINENT = 4f
        const val CAMERA_ZOOM_CITY = 10f
        const val CAMERA_ZOOM_BLOCK = 13f
        private val CENTER_OF_UNITED_STATES = LatLng(39.8283, -98.5795)
        /**
         * Fraction of the screen width that is added to both the width and the height when the
         * camera is fitted around all markers.
         */
        const val BOUNDARY_PADDING = 0.12 // 12%
    }

    /**
     * Stays null until getMapAsync delivers the map, so every map call before then is skipped
     * through the null-safe calls.
     */
    private var googleMap: GoogleMap? = null
    lateinit var listener: OrderListener

    /**
     * Inflated once on first use and reused as the template for every pin bitmap.
     */
    private var mMarkerIconHolder: View? = null
    private val markers = ArrayList<Marker>()

    /**
     * Starts true, is overwritten at the start of each camera move and is read when the camera
     * goes idle.
     */
    private var allowMapUpdate = true

    override fun onCameraMoveStarted(reason: Int) {
        // only refresh after camera moves started by a user gesture
        allowMapUpdate = reason == 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_store_locations_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (checkPlayServices()) {
            initMap()
        } else {
            // TODO no map :(
            listener.onSelectionCleared()
        }
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. Otherwise it shows the Play Services
     * resolution dialog with request code 1 when the user can fix the error, or a toast when they
     * cannot, and then notifies onSelectionCleared.
     */
    private fun checkPlayServices(): Boolean {
        val api = GoogleApiAvailability.getInstance()
        val code = api.isGooglePlayServicesAvailable(requireContext())
        if (code != ConnectionResult.SUCCESS) {
            if (api.isUserResolvableError(code)) {
                api.getErrorDialog(this, code, 1)?.show()
            } else {
                showCustomToast(requireContext(), getString(R.string.google_play_service_error))
            }
            listener.onSelectionCleared()
        }

        return code == ConnectionResult.SUCCESS
    }

    /**
     * The map is a child SupportMapFragment in this fragment's layout; a missing fragment, or one
     * of another type, gives null, and initMap then does nothing.
     */
    private fun getMapFragment() = childFragmentManager.findFragmentById(R.id.map_fragment) as? SupportMapFragment

    private fun initMap() {
        getMapFragment()?.getMapAsync { googleMap ->
            this.googleMap = googleMap
            this.googleMap?.setOnMapClickListener(this)
            this.googleMap?.setOnMarkerClickListener(this)
            this.googleMap?.setOnCameraIdleListener(this)
            this.googleMap?.setOnCameraMoveStartedListener(this)
            this.googleMap?.uiSettings?.isCompassEnabled = false
            this.googleMap?.uiSettings?.isMapToolbarEnabled = false
            this.googleMap?.uiSettings?.isZoomControlsEnabled = false
            this.googleMap?.uiSettings?.isMyLocationButtonEnabled = false
            this.googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    CENTER_OF_UNITED_STATES,
                    CAMERA_ZOOM_CONTINENT
                )
            )

            listener.onOrderCancelled()
        }
    }

    override fun onCameraIdle() {
        if (allowMapUpdate) {
            listener.onOrderPlaced()
        }
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        googleMap?.setPadding(left, top, right, bottom)
    }

    /**
     * Lint's permission check is suppressed here, so the caller must already hold location
     * permission; changing isMyLocationEnabled without it throws SecurityException.
     */
    @SuppressLint("MissingPermission")
    override fun close() {
        googleMap?.isMyLocationEnabled = false
    }

    @SuppressLint("MissingPermission")
    override fun clearSelection() {
        googleMap?.isMyLocationEnabled = true
    }

    override fun setOrderActive(location: StoreLocationViewModel, highlight: Boolean) {
        findMarker(location)?.let {
            applyHighlight(it, highlight)
        }
    }

    override fun setOrderVisible(location: StoreLocationViewModel, selected: Boolean) {
        findMarker(location)?.let {
            applySelection(it, selected)
        }
    }

    /**
     * When animating is true the camera zooms to block level on the store; otherwise it pans there
     * and keeps the current zoom.
     */
    override fun setOrderSelected(location: StoreLocationViewModel, animating: Boolean) {
        if (animating) {
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), CAMERA_ZOOM_BLOCK))
        } else {
            googleMap?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
        }
    }

    override fun showOrder(loc: StoreLocationViewModel) {
        // Markers are deduplicated by storeId, so showing the same store twice leaves a single
        // pin.
        if (!hasMarkerFor(loc)) {
            // The tag is set before applyHighlight, which reads it back as the view model, and the
            // icon holder is made first so that the initial plain icon can be drawn. With no map
            // the whole chain is skipped and nothing is added to markers.
            googleMap?.addMarker(markerAt(loc.latitude, loc.longitude))?.apply {
                tag = loc
                title = requireContext().getString(R.string.map_marker_accessibility_text, loc.streetName, loc.locationDistance)
                ensureMarkerIconHolder()
                applyHighlight(this, false)
            }?.let {
                markers.add(it)
            }
        }
    }

    override fun getCurrentLocation(): GeoPoint {
        return googleMap?.cameraPosition?.target?.let { GeoPoint(it.latitude, it.longitude) }
            ?: GeoPoint(CENTER_OF_UNITED_STATES.latitude, CENTER_OF_UNITED_STATES.longitude)
    }

    /**
     * With no markers there is nothing to frame. On a 1080-pixel-wide screen the padding is 129,
     * so zoomToFit gets 1209 by height plus 129.
     */
    override fun showProgress() {
        if (markers.isEmpty()) {
            return
        }

        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        val padding = (BOUNDARY_PADDING * width).toInt()
        val bounds = boundsOf(markers)
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(bounds.center, zoomToFit(bounds.northeast, bounds.southwest, width + padding, height + padding)))
    }

    override fun showError() {
        googleMap?.clear()
        markers.clear()
    }

    override fun onMapClick(pos: LatLng) {
        listener.onBack()
    }

    /**
     * Returning true consumes the click, so the map shows no default info window and does not move
     * the camera. The cast relies on every marker having been tagged by showOrder.
     */
    override fun onMarkerClick(currentMarker: Marker): Boolean {
        listener.onOrderChanged(currentMarker?.tag as StoreLocationViewModel)
        return true
    }

    /**
     * The emitter is passed to CompletableEmitterListener as the callback for the city-level
     * camera animation. While the map is missing nothing is animated and the Completable never
     * terminates.
     */
    override fun reverseGeocode(geoCoordinate: GeoPoint): io.reactivex.Completable {
        return io.reactivex.Completable.create { emitter ->
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(LatLng(geoCoordinate.latitude, geoCoordinate.longitude), CAMERA_ZOOM_CITY),
                CompletableEmitterListener(emitter)
            )
        }
    }

    private fun hasMarkerFor(storeLocationViewModel: StoreLocationViewModel): Boolean {
        return markers.any { (it.tag as StoreLocationViewModel).storeId == storeLocationViewModel.storeId }
    }

    private fun ensureMarkerIconHolder() {
        if (mMarkerIconHolder == null) {
            val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            mMarkerIconHolder = inflater.inflate(R.layout.custom_marker_layout, null)
        }
    }

    /**
     * Redraws the pin from the given highlight state and the store's favorite flag.
     */
    private fun applyHighlight(marker: Marker, isHighlighted: Boolean) {
        val location = marker.tag as StoreLocationViewModel

        mMarkerIconHolder?.let { v ->
            marker.setIcon(
                BitmapDescriptorFactory.fromBitmap(
                    createPinBitmap(
                        v,
                        isHighlighted,
                        location.isFavorite
                    )
                )
            )
        }
    }

    /**
     * Redraws the pin from the store's own isSelected flag and the flag passed in.
     */
    private fun applySelection(marker: Marker, isSelected: Boolean) {
        val location = marker.tag as StoreLocationViewModel

        mMarkerIconHolder?.let { v ->
            marker.setIcon(
                BitmapDescriptorFactory.fromBitmap(
                    createPinBitmap(
                        v,
                        location.isSelected,
                        isSelected
                    )
                )
            )
        }
    }

    private fun findMarker(location: StoreLocationViewModel): Marker? {
        return markers.firstOrNull { (it.tag as StoreLocationViewModel) == location }
    }

    override fun setCallbacks(listener: OrderListener) {
        this.listener = listener
    }
}
