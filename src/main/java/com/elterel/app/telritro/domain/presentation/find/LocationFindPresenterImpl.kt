/*
 * Connects the location screen to the device location service. showLoading subscribes the view to
 * its query and favorite streams. Next values go to onResultSelected or showOrder, and anything
 * else shows search results. hideLoading asks the service for the location status, and showRetry
 * asks for the device position. Each passes its result, or an error with its own code, back to the
 * view. All subscriptions are collected in disposables.
 */
package com.elterel.app.telritro.domain.presentation.find

import com.elterel.app.telritro.domain.RxSchedulers
import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.domain.location.LocationService
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import app.errors.ErrorCode
import javax.inject.Inject

/**
 * A [LocationFindPresenterImpl] is an implementation of [FindNavigationView].
 *
 * @param deviceLocationInteractor to retrieve the current device's location.
 */
class LocationFindPresenterImpl @Inject constructor(
    private val deviceLocationInteractor: LocationService) : BasePresenter<FindLocationView>(), FindNavigationView {

  override fun showLoading() {
    view?.apply {
      disposables.add(observeQueries()
          .compose(RxSchedulers.observableSchedulers())
          .subscribe(
              { when {
                it.isOnNext -> it.value?.let(this::onResultSelected)
                else -> showSearchResults() } },
              {}))
      disposables.add(observeFavorites()
          .compose(RxSchedulers.observableSchedulers())
          .subscribe(
              { when {
                it.isOnNext -> it.value?.let(this::showOrder)
                else -> showSearchResults() } },
              {}))
      }
  }

  /**
   * Failures are reported with ErrorCode.QT5010, which is distinct from the code that showRetry
   * uses.
   */
  override fun hideLoading() {
    disposables.add(deviceLocationInteractor
        .checkLocationStatus()
        .compose(RxSchedulers.singleSchedulers())
        .subscribe(
            { view?.onLocationsLoaded(it) },
            { view?.onRequestError(ErrorCode.QT5010, it) }))
  }

  /**
   * Latitude and longitude are copied into a GeoPoint, and failures are reported with
   * ErrorCode.QT5005.
   */
  override fun showRetry() {
    disposables.add(deviceLocationInteractor.getDeviceLocation().compose(RxSchedulers.maybeSchedulers())
        .subscribe(
            { location -> view?.onLocationSelected(GeoPoint(location.latitude, location.longitude)) },
            { view?.onRequestError(ErrorCode.QT5005, it) }))
  }
}
