/*
 * Loads nearby stores for a chosen point, tracks which stores are favorites and which one is
 * selected, and reports results to a map view through two replaying subjects. onCreate checks the
 * location status, loads the selected filter count, wires device location events through a 500 ms
 * throttle into fetchLocations, and loads the preferred fuel grade. fetchLocations picks a point,
 * replaces locationsList and publishes to locationsSubject. selectOrder flips favorite flags on
 * the shared list items at once, then confirms through favoritesSubject or rolls them back.
 */
package com.elterel.app.telritro.domain.presentation.find

import android.content.Context
import app.telritro.com.telritro.R
import app.errors.ErrorCode
import com.elterel.app.telritro.domain.account.FuelGradeProvider
import com.elterel.app.telritro.domain.find.FindFilterRepository
import com.elterel.app.telritro.domain.find.LocationsUpdateResult
import com.elterel.app.telritro.domain.find.NearbyStoreRepository
import com.elterel.app.telritro.domain.find.PlaceSearchRepository
import com.elterel.app.telritro.domain.find.StoreDataSource
import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.domain.location.LocationService
import com.elterel.app.telritro.domain.location.LocationStatus
import com.elterel.app.telritro.domain.login.LoginStatusChecker
import com.elterel.app.telritro.domain.observableSchedulers
import com.elterel.app.telritro.domain.presentation.account.SelectableAccountItem
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.presentation.order.SearchLocationViewModel
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import com.elterel.app.telritro.domain.singleSchedulers
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.ui.util.IntentLauncher
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import location.LocationSearchResult
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FindPresenter @Inject constructor(
    private val storeLocationInteractor: NearbyStoreRepository,
    private val fuelGradeInteractor: FuelGradeProvider,
    private val amenityInteractor: FindFilterRepository,
    private val favoritesInteractor: StoreDataSource,
    private val loginInteractor: LoginStatusChecker,
    private val searchInteractor: PlaceSearchRepository,
    private val deviceLocationInteractor: LocationService
) : BasePresenter<FindAmenityView>(), FindMapView {

    /**
     * Errors are wrapped as Notification values, so the subject never terminates, and a new
     * subscriber gets the latest result replayed.
     */
    private val locationsSubject: BehaviorSubject<Notification<LocationsUpdateResult>> = BehaviorSubject.create()

    /**
     * Replays the last store whose favorite change succeeded; failures go to locationsSubject
     * instead.
     */
    private val favoritesSubject: BehaviorSubject<Notification<StoreLocationViewModel>> =
        BehaviorSubject.create()

    /**
     * Replaced as a whole by each successful fetch; selectOrder and setOrderFavorite mutate its
     * items in place.
     */
    private var locationsList: List<StoreLocationViewModel> = emptyList()
    /**
     * Fallback point used when there is no selected favorite and no point is passed; it can stay
     * null and is then passed on as null.
     */
    private var lastSearchedLocation: GeoPoint? = null
    /**
     * Set only by removeOrder; while non-null, its coordinates take priority in fetchLocations.
     */
    private var selectedFavorite: StoreLocationViewModel? = null
    /**
     * Emissions made before observeSearchAndDevice subscribes are lost, because a PublishSubject
     * does not replay.
     */
    private val debounceSubject: PublishSubject<Unit> = PublishSubject.create()

    private fun emitDebounceFromView() {
        debounceSubject.onNext(Unit)
    }

    private fun loadDeviceLocation() {
        disposables.add(deviceLocationInteractor.checkLocationStatus().compose(
            singleSchedulers()
        ).subscribe({
            view?.apply {
                // The no-results state is shown for every status before branching.
                showNoResults()
                when (it) {
                    LocationStatus.LOCATION_AVAILABLE -> {
                        // do nothing, device location will be loaded by "observeLocationEvents" Observable
                    }
                    LocationStatus.SERVICES_DISABLED -> {
                        showLoadingIndicator()
                    }
                    LocationStatus.PERMISSION_DENIED,
                    LocationStatus.DENIED_AND_DISABLED -> {
                        dismissKeyboard()
                    }
                    else -> {
                        dismissKeyboard()
                    }
                }
            }
        }, {
            view?.onRequestError(ErrorCode.QT5010, it)
        }))
    }

    private fun observeSearchAndDevice() {
        // throttleFirst passes the first event and drops the rest for 500 ms: events at 0, 200 and
        // 600 ms give fetches at 0 and 600. fetchLocations(false) takes its other arguments from
        // the defaults declared on FindMapView.
        disposables.add(debounceSubject.throttleFirst(
            500L,
            TimeUnit.MILLISECONDS,
            Schedulers.single()
        )
            .compose(observableSchedulers())
            .subscribe({ fetchLocations(false) }, {}))

        // Each location event requests a throttled fetch and checks the location status again.
        disposables.add(deviceLocationInteractor.observeLocationEvents().compose(observableSchedulers()).subscribe({
            emitDebounceFromView()
            loadDeviceLocation()
        }, {
            view?.onRequestError(ErrorCode.QT5011, it)
        }))
    }

    /**
     * The error is reported once in doOnError and then replaced by an empty stream, so the
     * switchMap in dismissDialog keeps running after a failed search.
     */
    private fun searchLocationsObservable(query: CharSequence): Observable<LocationSearchResult> {
        return searchInteractor.searchPlaces(query.toString())
            .compose(observableSchedulers()).doOnError {
                view?.onRequestError(ErrorCode.QT5007, it)
            }.onExceptionResumeNext(Observable.empty()).onErrorResumeNext(Observable.empty())
    }

    private fun toSearchResultModel(locationSearchResult: LocationSearchResult): SearchLocationViewModel {
        return SearchLocationViewModel(locationSearchResult.placeList)
    }

    private fun notifySearchDone() {
        view?.hideLoading()
    }

    /**
     * Marks the store as selected and opens it together with the current store list.
     */
    private fun showStore(data: StoreLocationViewModel, context: Context) {
        setOrderFavorite(data, true)
        // The list is copied into an ArrayList after this store is marked selected, so the order
        // flow gets the updated selection flags.
        IntentLauncher.openOrderFlow(context, ArrayList(getOrders()))
    }

    /**
     * Called whenever the user selects a store.
     * If logged in, the store is selected and opened. Otherwise AnalyticsEvent.Started is fired
     * and the store number is passed to the view.
     */
    override fun openOrderDetails(data: StoreLocationViewModel, context: Context) {
        // Logged-in users open the store directly.
        if (loginInteractor.isLoggedIn()) {
            showStore(data, context)
        } else {
            analytics.track(AnalyticsEvent.Started())
            view?.showBadge(data.storeNumber)
        }
    }

    override fun clearSelection() {
        view?.setRefreshing(true)
    }

    override fun refreshList() {
        view?.setRefreshing(false)
    }


    /**
     * Toggles the favorite state of the given store.
     * No more than three stores can be favorites at once.
     */
    override fun selectOrder(storeLocation: StoreLocationViewModel) {
        // Only adding is limited: with three favorites already in the list, a fourth shows a
        // message and nothing changes. Removing is always allowed.
        val toFavorite = !storeLocation.isFavorite

        if (toFavorite) {
            val favorites = locationsList.count {
                it.isFavorite
            }
            if (favorites >= 3) {
                view?.showMessage(R.string.too_many_favorites_message)
                return
            }
        }

        view?.showProgress()

        // Built before the list item is flipped, so it holds the previous favorites plus or minus
        // this store.
        val newFavorites = locationsList.filter {
            it.isFavorite
        }.toMutableList()

        if (toFavorite) {
            //Add
            newFavorites += storeLocation
        } else {
            //Remove
            newFavorites.removeAll { it.storeId == storeLocation.storeId }
        }

        //Apply the favorites selection immediately.
        locationsList.firstOrNull { it.storeId == storeLocation.storeId }?.isFavorite =
            toFavorite

        // The whole new favorites list is sent. On success the passed object is updated too, since
        // it need not be the same instance as the list item.
        disposables.add(favoritesInteractor
            .filterFavoriteStores(newFavorites)
            .compose(singleSchedulers())
            .subscribe({

                //Set the favorite state because it succeeded
                storeLocation.isFavorite = toFavorite

                favoritesSubject.onNext(Notification.createOnNext(storeLocation))
            }, {

                // Rollback restores the list item's flag; the error is published on
                // locationsSubject, not favoritesSubject.
                locationsList.firstOrNull { item -> item.storeId == storeLocation.storeId }?.isFavorite =
                    !toFavorite

                locationsSubject.onNext(Notification.createOnError(it))

                view?.onRequestError(ErrorCode.QT5004, it)
            }))
    }

    override fun showEmptyState() {
        if (loginInteractor.isLoggedIn()) {
            // zip waits for both singles. If no grade matches the preferred id, !! throws inside
            // the zipper and the error handler reports QT3008.
            disposables.add(Single.zip(fuelGradeInteractor.getPreferredFuelGrade(),
                fuelGradeInteractor.getFuelGrades(),
                { id: Int, fuelGrades: List<SelectableAccountItem> ->
                    fuelGrades.firstOrNull {
                        id == it.id
                    }!!
                }
            )
                .compose(singleSchedulers())
                .subscribe({ preferredFuelType ->
                    view?.showLoginPrompt(preferredFuelType)
                },
                    { throwable ->
                        view?.onRequestError(ErrorCode.QT3008, throwable)
                    }))
        } else {
            // Logged-out users get a cleared input instead of the prompt.
            view?.clearInput()
        }
    }

    override fun getOrders(): List<StoreLocationViewModel> {
        // Returns the live list, so callers see later in-place flag changes.
        return locationsList
    }

    override fun showMessage(placeId: String) {
        // Loading is hidden as soon as the request is subscribed. Each place result triggers a
        // fetch that moves the map to that point.
        disposables.add(searchInteractor.getPlaceDetails(placeId).compose(observableSchedulers())
            .doOnSubscribe({ _ ->
                notifySearchDone()
            }).subscribe({ response ->
                fetchLocations(true, response)
            }, {
                view?.hideError()
                view?.onRequestError(ErrorCode.QT5008, it)
            }))
    }

    override fun shareOrder(data: StoreLocationViewModel, context: Context) {
        // Opens the store the same way as a logged-in selection.
        showStore(data, context)
    }

    override fun setOrderFavorite(store: StoreLocationViewModel, selected: Boolean) {
        // Clearing every flag first leaves at most one store selected.
        locationsList.forEach { item ->
            item.isSelected = false
        }
        locationsList.firstOrNull { it.storeId == store.storeId }?.isSelected = selected
    }

    override fun fetchLocations(
        updateMapPosition: Boolean,
        lastSearchedLocation: GeoPoint?,
        showProgress: Boolean
    ) {
        // Priority is the selected favorite, then the argument, then the stored point: with no
        // selection and a null argument, the previous search point is reused.
        val point = getSelectedOrder()?.let {
            GeoPoint(it.latitude, it.longitude)
        }
        val latLng = point ?: lastSearchedLocation ?: this.lastSearchedLocation

        // Stored so that later parameterless fetches reuse this point.
        this.lastSearchedLocation = latLng

        if (showProgress) {
            view?.showProgress()
        }

        disposables.add(storeLocationInteractor.getNearbyStores(latLng, true)
            .compose(singleSchedulers())
            .subscribe({
                // Keeps the full store list for favorite counting and selection.
                locationsList = it.allStores
                locationsSubject.onNext(
                    Notification.createOnNext(
                        LocationsUpdateResult(
                            it, updateMapPosition,
                            latLng
                        )
                    )
                )
            }, {

                // The failure reaches map subscribers as a Notification, and the view also gets an
                // error code.
                locationsSubject.onNext(Notification.createOnError(it))

                view?.onRequestError(ErrorCode.QT5006, it)
            }))

    }

    override fun removeOrder(selectedFavorite: StoreLocationViewModel?) {
        // Accepts null, which hands the choice of point back to the passed or stored location.
        this.selectedFavorite = selectedFavorite
    }

    override fun isLocationEnabled(): Boolean {
        return loginInteractor.isLoggedIn()
    }

    override fun requestLocationPermission() {
        // Scrolls to a position equal to the number of selected filter ids.
        disposables.add(amenityInteractor
            .getSelectedFilterIds()
            .compose(singleSchedulers())
            .subscribe({ amenities ->
                view?.scrollToPosition(amenities.size)
            }, {
                view?.onRequestError(ErrorCode.QT5002, it)
            }))
    }

    /**
     * Subscriptions are added to the base disposables; the order only affects which request is
     * started first.
     */
    override fun onCreate() {
        loadDeviceLocation()
        requestLocationPermission()
        observeSearchAndDevice()
        showEmptyState()
    }

    /**
     * Each call adds a new search subscription. Leading empty queries are skipped, shorter than
     * three characters are ignored, and switchMap drops the previous search: typing "ab" does
     * nothing, "abc" searches, and "abcd" replaces that search.
     */
    override fun dismissDialog() {
        view?.apply {
            disposables.add(observeSearchText().skipWhile { query ->
                query.isEmpty()
            }.filter { query ->
                query.length >= 3
            }.switchMap { locationFilter ->
                searchLocationsObservable(locationFilter)
            }.subscribe({
                // Runs inside view?.apply, so it calls the view captured when dismissDialog was
                // called.
                showCart(toSearchResultModel(it))
            }, {
                hideError()

                onRequestError(ErrorCode.QT5008, it)
            }))
        }
    }

    override fun observeResults(): Observable<Notification<LocationsUpdateResult>> {
        // Exposed as an Observable, so callers cannot push values into it.
        return locationsSubject
    }

    override fun observeOrders(): Observable<Notification<StoreLocationViewModel>> {
        return favoritesSubject
    }

    override fun getSelectedOrder(): StoreLocationViewModel? {
        // Returns the value last passed to removeOrder.
        return selectedFavorite
    }
}
