/*
 * Shows store locations on a child map and a sliding detail panel for the chosen store. onCreate
 * injects the presenter and attaches it. onCreateView must run before any callback, because it
 * looks up the map fragment by tag and takes the host presenter from the parent fragment. Location
 * results come in through onResultSelected, and taps on the map come in through onOrderChanged.
 * selectedLocation is state shared by all of these: selectLocation and clearSelection keep it, the
 * map markers and the panel in step.
 */
package com.elterel.app.telritro.ui.find

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.FindMapBinding
import com.elterel.app.telritro.domain.find.LocationsUpdateResult
import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.domain.location.LocationStatus
import com.elterel.app.telritro.domain.presentation.find.FindHostView
import com.elterel.app.telritro.domain.presentation.find.FindLocationView
import com.elterel.app.telritro.domain.presentation.find.FindMapView
import com.elterel.app.telritro.domain.presentation.find.FindNavigationView
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import com.elterel.app.telritro.ui.base.ViewBindingFragment
import com.elterel.app.telritro.ui.shared.FindStoreDetail
import com.elterel.app.telritro.ui.util.CallbackAnimatorListener
import com.elterel.app.telritro.ui.util.OrderListener
import com.elterel.app.telritro.ui.util.OrderMapContract
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show
import app.errors.ErrorCode
import io.reactivex.Observable
import javax.inject.Inject
import io.reactivex.Notification

class FindMapFragment : ViewBindingFragment<FindMapBinding>(), OrderListener, FindLocationView {

  /**
   * This is filled by inject in onCreate, which must come before attachView.
   */
  @Inject
  override lateinit var presenter: FindNavigationView

  /**
   * This field, mapFragment and rootPresenter are first set in onCreateView. Reading them earlier
   * throws.
   */
  private lateinit var findRoot: FindHostView
  private lateinit var mapFragment: OrderMapContract
  /**
   * This is the store whose panel is open, or null when none is open. showLocations matches it by
   * storeId, and selectLocation compares it with !=.
   */
  private var selectedLocation: StoreLocationViewModel? = null
  lateinit var rootPresenter: FindMapView

  private val analyticsTrackingScreenName = "Find Map"

  override fun getTag2(): String = analyticsTrackingScreenName

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    context?.getAppComponent()?.inject(this)
    presenter.attachView(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)

    // The map child fragment must already exist under this tag when the view is created, or the
    // cast throws.
    mapFragment = childFragmentManager.findFragmentByTag("store_locations_map_fragment") as OrderMapContract
    mapFragment.setCallbacks(this)

    findRoot = parentFragment as FindHostView
    // The parent fragment must be a FindHostView with a non-null presenter, or !! throws.
    rootPresenter = findRoot.presenter!!

    bindClickListeners()
    // The loading indicator stays up until showSearchResults hides it.
    showProgress()

    return binding.root
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
    FindMapBinding.inflate(inflater)

  private fun fetchNearbyStores(isFullRefresh: Boolean) {
    rootPresenter.fetchLocations(isFullRefresh, mapFragment.getCurrentLocation())
  }

  private fun hideSelectedLocation() {
    // The padding is reset first so the map uses its full height while the panel slides away.
    mapFragment.setPadding(0, 0, 0, 0)
    binding.mapSelectedLocationContainer.root.apply {
      // The panel slides down by its own height. It is hidden, and the host selection cleared,
      // only when the animation ends.
      animate().translationY(height.toFloat())
        .setListener(
          CallbackAnimatorListener(onEnd = {
            hide()

            rootPresenter.clearSelection()
          })
        )
    }
  }

  private fun showLocations(result: LocationsUpdateResult) {
    mapFragment.showError()

    val locations = result.locations.allStores
    locations.forEach { order ->
      mapFragment.showOrder(order)

      // Stores are matched by storeId, so a new instance of the selected store is marked and kept
      // visible after a refresh.
      if (order.storeId == selectedLocation?.storeId) {
        order.isSelected = true
        updateSelectedLocationDetail(order, rootPresenter.isLocationEnabled())

        rootPresenter.setOrderFavorite(order, true)
        mapFragment.setOrderVisible(order, true)
      }
    }

    showSearchResults()

    // This runs only when the result asks to move the map. With no stores, the search point is
    // reverse-geocoded, and its errors are reported as QT5013.
    if (result.updateMapPosition) {
      if (locations.any()) {
        mapFragment.showProgress()
      } else {
        result.searchLocation?.let {
          disposables.add(
            mapFragment.reverseGeocode(it)
              .subscribe({}, { error -> onRequestError(ErrorCode.QT5013, error) })
          )
        }
      }
    }

    // A selection waiting in the host presenter is applied once the markers are drawn. It is then
    // cleared with removeOrder(null).
    val selectedOrder = rootPresenter.getSelectedOrder()

    selectedOrder?.let {
      selectLocation(it)
      rootPresenter.removeOrder(null)
    }
  }

  override fun onOrderChanged(order: StoreLocationViewModel) {
    selectLocation(order)
  }

  override fun showOrder(order: StoreLocationViewModel) {
    mapFragment.setOrderActive(order, order.isFavorite)
    updateSelectedLocationDetail(order, rootPresenter.isLocationEnabled())

    showSearchResults()
  }

  override fun onLocationSelected(location: GeoPoint) {
    disposables.add(
      mapFragment.reverseGeocode(location)
        .subscribe({ fetchNearbyStores(true) }, { onRequestError(ErrorCode.QT5013, it) })
    )
  }

  override fun onBack() {
    clearSelection()
  }

  override fun onSelectionCleared() {
    showSearchResults()
    onRequestError(ErrorCode.QT5014, Throwable())
  }

  override fun onOrderPlaced() {
    clearSelection()

    fetchNearbyStores(false)
  }

  override fun onOrderCancelled() {
    presenter.hideLoading()
    presenter.showLoading()
  }

  override fun showSearchResults() {
    binding.loadingIndicator.hide()
  }

  override fun showProgress() {
    binding.loadingIndicator.show()
  }

  override fun observeFavorites(): Observable<Notification<StoreLocationViewModel>> =
    rootPresenter.observeOrders()

  override fun observeQueries(): Observable<Notification<LocationsUpdateResult>> =
    rootPresenter.observeResults()

  private fun updateSelectedLocationDetail(data: StoreLocationViewModel, locationEnabled: Boolean) {
    // The detail view is looked up by id on every call and bound with the store, the host and the
    // location flag.
    binding.root.findViewById<FindStoreDetail>(R.id.find_store_detail)
      .bind(data, findRoot, locationEnabled)
    binding.mapSelectedLocationContainer.root.apply {
      contentDescription = this@FindMapFragment.context?.getString(R.string.store_details_text, data.streetName)
      // Setting the description and sending a focus event lets accessibility services read out the
      // street name.
      sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
  }

  private fun selectLocation(data: StoreLocationViewModel) {
    // Marker changes happen only for a different store. Tapping the same store twice skips them
    // the second time and passes zoomToBlock as false.
    if (data != selectedLocation) {
      selectedLocation?.let {
        mapFragment.setOrderVisible(it, false)
      }

      mapFragment.setOrderVisible(data, true)
      rootPresenter.setOrderFavorite(data, true)
    }

    showSelectedLocation(data, rootPresenter.isLocationEnabled(), data != selectedLocation)

    // This is assigned last, because the checks above compare against the previous selection.
    selectedLocation = data
  }

  private fun bindClickListeners() {
    binding.root.findViewById<ImageView>(R.id.collapse_location_detail).setOnClickListener {
      clearSelection()
    }
    binding.useCurrentLocationBtn.setOnClickListener {
      presenter.showRetry()
    }

  }

  private fun showSelectedLocation(storeLocationViewModel: StoreLocationViewModel, locationEnabled: Boolean, zoomToBlock: Boolean) {
    // The host list is refreshed before the panel shows the new store.
    rootPresenter.refreshList()

    updateSelectedLocationDetail(storeLocationViewModel, locationEnabled)
    binding.root.findViewById<View>(R.id.find_store_detail).show()
    binding.mapSelectedLocationContainer.root.show()
    binding.mapSelectedLocationContainer.root.animate()
      .translationY(0f)
      .setListener(
        CallbackAnimatorListener(onEnd = {
          mapFragment.setPadding(0, 0, 0, binding.mapSelectedLocationContainer.root.height)
          mapFragment.setOrderSelected(storeLocationViewModel, zoomToBlock)
        })
      )
  }

  private fun clearSelection() {
    // With nothing selected, only the null assignment below takes effect.
    selectedLocation?.let {
      rootPresenter.setOrderFavorite(it, false)
      mapFragment.setOrderVisible(it, false)

      hideSelectedLocation()

      mapFragment.showProgress()
    }
    selectedLocation = null
  }

  override fun onLocationsLoaded(result: LocationStatus) {
    // The use-current-location button shows only for LOCATION_AVAILABLE. Every other status hides
    // it and calls close on the map.
    when (result) {
      LocationStatus.LOCATION_AVAILABLE -> {
        mapFragment.clearSelection()
        binding.useCurrentLocationBtn.show()
      }
      else -> {
        mapFragment.close()
        binding.useCurrentLocationBtn.hide()
      }
    }
  }

  override fun onResultSelected(result: LocationsUpdateResult) {
    if (result.updateMapPosition) {
      // A result that moves the map drops the selection first, so showLocations finds no store to
      // mark again.
      clearSelection()
    }
    showLocations(result)
  }

  override fun onResume() {
    super.onResume()

    presenter.hideLoading()
  }

  override fun onPause() {
    super.onPause()

    // Once hidden here, the button comes back only through onLocationsLoaded with
    // LOCATION_AVAILABLE.
    binding.useCurrentLocationBtn.hide()
  }
}
