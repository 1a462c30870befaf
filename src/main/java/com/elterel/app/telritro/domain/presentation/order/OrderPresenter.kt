/*
 * Drives the store-picking step of an order flow. It loads stores from the device location, a
 * passed-in list or a chosen place and shows them on an OrderView. It tracks the current store,
 * fetches pickup times for it and then schedules a pickup in the cart. Calls arrive through the
 * StoreSelectionView overrides, and each Rx subscription is added to disposables with schedulers
 * taken from RxSchedulers. The methods share the current store, the last shown list, the
 * list-or-map flag and the chosen pickup time. While view is null, all view calls are skipped.
 */
package com.elterel.app.telritro.domain.presentation.order

import com.elterel.app.telritro.data.menu.PickupTime
import com.elterel.app.telritro.domain.RxSchedulers
import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.domain.cart.CartRepository
import com.elterel.app.telritro.domain.cart.PickupType
import com.elterel.app.telritro.domain.find.NearbyStoreRepository
import com.elterel.app.telritro.domain.find.PlaceSearchRepository
import com.elterel.app.telritro.domain.location.LocationService
import com.elterel.app.telritro.domain.location.LocationStatus
import com.elterel.app.telritro.domain.login.LoginStatusChecker
import com.elterel.app.telritro.domain.menu.MenuService
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import app.errors.ErrorCode
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import location.KitchenOutageStore
import location.LocationSearchResult
import location.MenuDataSource
import settings.GlobalSettings

class OrderPresenter @Inject constructor(
    private val newOrderInteractor: MenuDataSource,
    private val placesInteractor: PlaceSearchRepository,
    private val deviceLocationInteractor: LocationService,
    private val storeLocationInteractor: NearbyStoreRepository,
    private val cartInteractor: CartRepository,
    private val menuInteractor: MenuService,
    private val loginInteractor: LoginStatusChecker,
    private val accountInteractor: AccountManager,
    private val kitchenOutageInteractor: KitchenOutageStore,
    private val globalSettingsInteractor: GlobalSettings
) : BasePresenter<OrderView>(), StoreSelectionView {

    /**
     * Lateinit: onPickupTimesLoaded (with a non-empty list) or addCartItem must set it before
     * showStoreDetailsWithAnalytics, schedulePickup or showSearchBar reads it with a current
     * store, or the read throws UninitializedPropertyAccessException.
     */
    private lateinit var pickupTime: PickupTime
    /**
     * Store the user is working with. selectStore and deselectStore set it; resetSelection,
     * hideMap, showFilters and showNoResults clear it.
     */
    private var currentLocationViewModel: StoreLocationViewModel? = null
    /**
     * Last list passed to showLocations, or empty after a search with no stores; hideMap uses its
     * emptiness to choose between directions and promos.
     */
    private var locationViewModelList: List<StoreLocationViewModel> = emptyList()
    /**
     * True in the list scene, false in the map scene; hideMap sets true, showNoResults sets false,
     * and the store-result handlers branch on it.
     */
    private var isListSceneDisplayed = true
    /**
     * Origin sent with the OrderStarted event; stays "unknown" until showAddress sets it.
     */
    private var analyticsOrderOrigination = "unknown"

    /**
     * Success end of schedulePickup: the new cart's menu id goes on to analytics and the store
     * details card.
     */
    private fun onCartCreated(menuId: Int) {
        showStoreDetailsWithAnalytics(menuId)
    }

    private fun handleGetPickupTimesError(e: Throwable) {
        with(view) {
            this?.onRequestError(ErrorCode.QT5001, e)
            this?.showSummary()
            this?.showCheckout()
        }
    }

    /**
     * An empty list means the kitchen is closed, so checkout is shown and pickupTime is left
     * unchanged. Otherwise the cart is cleared and the first time becomes the default.
     */
    private fun onPickupTimesLoaded(storeLocation: StoreLocationViewModel, list: List<PickupTime>) {
        view?.showSummary()
        view?.orderNavigator?.showPickupTimes(list)
        view?.goBack()
        if (list.isEmpty()) {
            view?.orderNavigator?.showKitchenClosed()
            view?.showCheckout()
        } else {
            with(view) {
                this?.clearCart()
                this?.orderNavigator?.hideKitchenClosed()
            }
            // Only reached with at least one element, so index 0 exists; for [A, B], A becomes the
            // pickup time until addCartItem replaces it.
            pickupTime = list[0]
        }
    }

    private fun handleLocationSearchError(e: Throwable) {
        with(view) {
            this?.showNotes()
            this?.onRequestError(ErrorCode.QT5008, e)
        }
    }

    private fun handleLocationSearchResult(locationSearchResult: LocationSearchResult) {
        view?.showPlaces(locationSearchResult.toSearchViewModel())
    }

    /**
     * Saves the list for hideMap, then calls showOrder once per store, so three stores give three
     * calls before the progress and favorites are shown.
     */
    private fun showLocations(locationViewModelList: List<StoreLocationViewModel>) {
        this.locationViewModelList = locationViewModelList
        view?.showStoreList(locationViewModelList)
        for (it in locationViewModelList) {
            view?.searchBar?.showOrder(it)
        }
        view?.searchBar?.showProgress()
        view?.showFavorites()
    }

    private fun findSelectedLocation(
        locationViewModels: List<StoreLocationViewModel>
    ): StoreLocationViewModel? {
        // Returns the first store flagged as selected, or null when none is.
        return locationViewModels.find { it.isSelected }
    }

    /**
     * Shared success path of showLoading and showSearchHint. Empty results reset the saved list,
     * and in the list scene they show directions and call hideKeyboard. Non-empty results are
     * shown, plus promos in the list scene.
     */
    private fun handleLocationsFound(locations: List<StoreLocationViewModel>) {
        view?.showSummary()
        if (!isListSceneDisplayed) {
            view?.showSearchResults()
        }
        if (locations.isEmpty()) {
            locationViewModelList = emptyList()
            if (isListSceneDisplayed) {
                view?.showDirections()
                hideKeyboard()
            }
        } else {
            showLocations(locations)
            if (isListSceneDisplayed) {
                view?.showPromos()
            }
        }
    }

    /**
     * Reports a failed place search as QT5007 and then completes empty, so one failed query does
     * not end the text stream that refresh builds on it.
     */
    private fun searchPlaces(query: CharSequence): Observable<LocationSearchResult> {
        return placesInteractor.searchPlaces(query.toString())
            .compose(RxSchedulers.observableSchedulers())
            .doOnError { e -> view?.onRequestError(ErrorCode.QT5007, e) }
            .onErrorResumeNext(Observable.empty())
            .onExceptionResumeNext(Observable.empty())
    }

    /**
     * Error twin of handleLocationsFound: the same scene checks, with QT5006 reported in between.
     */
    private fun handleLocationsFoundError(e: Throwable) {
        if (!isListSceneDisplayed) {
            view?.showSearchResults()
        }
        view?.showSummary()
        view?.onRequestError(ErrorCode.QT5006, e)
        if (isListSceneDisplayed) {
            hideKeyboard()
            view?.showDirections()
        }
    }

    /**
     * Used when the caller supplies the stores. A store already flagged as selected goes to
     * deselectStore, which makes it the current store and shows its details.
     */
    private fun handleLocationsList(list: ArrayList<StoreLocationViewModel>) {
        resetSelection()
        showLocations(list)
        view?.showSummary()
        val selectedLocation = findSelectedLocation(list)
        if (selectedLocation != null) {
            deselectStore(selectedLocation)
        }
    }

    private fun LocationSearchResult.toSearchViewModel(): SearchLocationViewModel {
        return SearchLocationViewModel(placeList)
    }

    /**
     * Does nothing without a current store. isNowOrder is true when the pickup name equals "Now"
     * in any case, so "now" gives true and "12:30" gives false. The event is sent before the
     * details card is shown.
     */
    private fun showStoreDetailsWithAnalytics(menuId: Int) {
        currentLocationViewModel?.let { store ->
            analytics.onAnalyticsEvent(
                AnalyticsEvent.OrderStarted(
                    storeId = store.storeId,
                    menuId = menuId,
                    orderOrigination = analyticsOrderOrigination,
                    isNowOrder = pickupTime.displayName.equals("Now", ignoreCase = true)
                )
            )
            view?.showStoreDetailsCard(store.secondAddress, pickupTime.displayName, store.storeId,
                store.streetName,
                store.storeOffset, menuId
            )
        }
    }

    /**
     * Run at subscription time of each store load, so a stale store is never current while new
     * results are pending.
     */
    private fun resetSelection() {
        currentLocationViewModel = null
        view?.searchBar?.showError()
        view?.showOrderTypes()
        view?.hideLoading()
    }

    /**
     * Hides only the current store's order marker; the callers set currentLocationViewModel to
     * null themselves afterwards.
     */
    private fun deselectCurrentLocation() {
        currentLocationViewModel?.let {
            view?.searchBar?.setOrderVisible(it, false)
            view?.showSearchResults()
        }
    }

    private fun handleCartError(e: Throwable) {
        view?.onRequestError(ErrorCode.QT7015, e)
    }

    /**
     * Builds the cart from the current store, the given type and the pickup time's display name.
     * With no current store, nothing is subscribed.
     */
    private fun schedulePickup(pickupType: PickupType) {
        currentLocationViewModel?.let {
            disposables.add(
                cartInteractor.schedulePickup(it, pickupType, pickupTime.displayName)
                    .compose(RxSchedulers.singleSchedulers())
                    .subscribe(
                        { menu ->
                            onCartCreated(menu.menuId)
                        },
                        { handleCartError(it) }
                    ))
        }
    }

    /**
     * Fetches the outage message and shows it as an alert, then finishes the view once the alert
     * completes. If fetching fails, QT9003 is shown and a null message goes on to the alert
     * instead.
     */
    private fun showKitchenOutage() {
        view?.let { theView ->
            disposables.add(globalSettingsInteractor.getKitchenOutage()
                .map { listOf(it.message) }
                .compose(RxSchedulers.singleSchedulers<List<String?>>())
                .onErrorReturn {
                    theView.showError(ErrorCode.QT9003, it, false)
                    // A one-element list keeps it.first() below from throwing on the error path.
                    listOf(null)
                }
                .flatMapCompletable {
                    theView.showAlert3(it.first())
                }
                .subscribe({ theView.finish() }, { theView.showError(ErrorCode.QT6002, it, false) }))
        }
    }

    /**
     * Each location event triggers a fresh status check. A failed check is reported as QT5010, and
     * its error then reaches the empty handler, which ends this stream.
     */
    fun subscribeToLocationEvents() {
        disposables.add(deviceLocationInteractor.observeLocationEvents()
            .flatMapSingle {
                deviceLocationInteractor.checkLocationStatus()
                    .doOnError { view?.onRequestError(ErrorCode.QT5010, it) }
            }
            .compose(RxSchedulers.observableSchedulers())
            .subscribe({
                // Status changes matter only while search is active; available location clears the
                // selection and offers a retry, and any other status closes the search bar.
                if (view?.isSearchActive() == true) {
                    view?.showMenu()
                    if (it == LocationStatus.LOCATION_AVAILABLE) {
                        view?.searchBar?.clearSelection()
                        view?.showRetry()
                    } else {
                        view?.searchBar?.close()
                    }
                }
            }, {}))
    }

    /**
     * Loads nearby stores with no place given. Each error listed in the result is reported before
     * the stores themselves are handled, so partial failures still show the stores that were
     * found.
     */
    override fun showLoading() {
        disposables.add(storeLocationInteractor.getNearbyStores(null, false)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { resetSelection() }
            .subscribe(
                { stores ->
                    stores.errors.forEach { errorCode ->
                        view?.onRequestError(errorCode.errorCode, errorCode.cause)
                    }
                    handleLocationsFound(stores.allStores)
                },
                { handleLocationsFoundError(it) }))
    }

    /**
     * Starts the store load and the status check as two separate subscriptions, so either may
     * finish first.
     */
    private fun refreshLocation() {
        showLoading()
        disposables.add(deviceLocationInteractor.checkLocationStatus()
            .compose(RxSchedulers.singleSchedulers())
            .subscribe(
                {
                    if (it == LocationStatus.LOCATION_AVAILABLE) {
                        view?.searchBar?.clearSelection()
                    } else {
                        view?.searchBar?.close()
                    }
                },
                { e -> view?.onRequestError(ErrorCode.QT5010, e) }))
    }

    /**
     * Only records the chosen time; the cart is built later by showSearchBar.
     */
    override fun addCartItem(item: PickupTime) {
        pickupTime = item
    }

    /**
     * Fetches the store's pickup times. The order types are shown when the request starts, and the
     * reply goes to onPickupTimesLoaded or handleGetPickupTimesError.
     */
    override fun showStoreDetails(location: StoreLocationViewModel) {
        disposables.add(
            newOrderInteractor.fetchMenu(location)
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe { view?.showOrderTypes() }
                .subscribe(
                    {
                        onPickupTimesLoaded(location, it)
                    },
                    { handleGetPickupTimesError(it) }
                ))
    }

    /**
     * Only forwards to the view's showStoreFinder.
     */
    override fun hideKeyboard() {
        view?.showStoreFinder()
    }

    /**
     * Switches back to the list scene and then picks directions or promos by whether the saved
     * list is empty.
     */
    override fun hideMap() {
        isListSceneDisplayed = true
        deselectCurrentLocation()
        view?.showHelp()

        view?.showDeliveryFee()
        view?.showCartSummary()
        view?.showSearchResults()
        view?.hideLoading()
        if (locationViewModelList.isEmpty()) {
            hideKeyboard()
            view?.showDirections()
        } else {
            view?.showPromos()
            view?.showFavorites()
        }
        // Cleared last, because deselectCurrentLocation above still reads the current store.
        currentLocationViewModel = null
    }

    override fun showFilters() {
        deselectCurrentLocation()
        view?.hideLoading()
        currentLocationViewModel = null
    }

    override fun showMessage(placeDescription: String) {
        view?.showToast2(placeDescription)
    }

    override fun showEmptyStores() {
        view?.showMenu()
        view?.showTimeSlots()
        view?.hideKeyboard()
        view?.showSearchResults()
        view?.showPromos()
        view?.showHelp()
        view?.dismiss()
        view?.orderNavigator?.showTimerOff()
        view?.orderNavigator?.hideOnLotHours()
        view?.orderNavigator?.hideKitchenHours()
        view?.showDeliveryFee()
        view?.showCartSummary()
    }

    /**
     * Shows the current store's choice and removes it from the view when one exists; the other
     * view calls run either way.
     */
    override fun clearSearch() {
        with(view) {
            currentLocationViewModel?.let { this?.showStoreChoice(it) }
            this?.hideCart()
            this?.showStoreHours()
            this?.showHelp()
            // Like the let above, this runs only when a current store exists.
            currentLocationViewModel?.let { this?.removeStore(it) }
            this?.orderNavigator?.showTimerOn()
            this?.showSearchResults()
            this?.showRewards()
            this?.showCartSummary()
        }
    }

    /**
     * Switches to the map scene and drops any current store.
     */
    override fun showNoResults() {
        isListSceneDisplayed = false
        deselectCurrentLocation()
        with(view) {
            this?.showSubtotal()
            this?.showFavorites()
            this?.showDirections()
            this?.hideMapLabel()
            this?.showTaxes()
            this?.hideLoading()
        }
        currentLocationViewModel = null
    }

    /**
     * Leading empty texts are skipped, and only texts of three or more characters are searched, so
     * "ca" is ignored and "caf" is searched. switchMap drops a pending search once newer text
     * arrives. Because searchPlaces completes empty on failure, only errors from the text stream
     * itself reach handleLocationSearchError.
     */
    override fun refresh() {
        view?.let { theView ->
            disposables.add(theView
                .searchTextChanges()
                .skipWhile { it.isEmpty() }
                .filter { it.length >= 3 }
                .switchMap { searchPlaces(it) }
                .subscribe(
                    { handleLocationSearchResult(it) },
                    { handleLocationSearchError(it) }))
        }
    }

    override fun showAddress(orderOrigination: String) {
        analyticsOrderOrigination = orderOrigination
    }

    /**
     * Schedules a pickup only when a store is current and getPickupType returns a type for it and
     * pickupTime; a null type does nothing.
     */
    override fun showSearchBar() {
        currentLocationViewModel?.let { store ->
            cartInteractor.getPickupType(store, pickupTime)?.let { pickupType ->
                schedulePickup(pickupType)
            }
        }
    }

    override fun hideSearchBar() {
        view?.showLoyalty()
    }

    /**
     * Watches for kitchen outages, with errors turned into false, and runs showKitchenOutage on
     * every true value. It then listens for location events and loads stores, from the given list
     * when there is one or else after a location request.
     */
    override fun showStores(locations: ArrayList<StoreLocationViewModel>?) {
        disposables.add(kitchenOutageInteractor.observeKitchenOutage()
            .onErrorReturnItem(false)
            .compose(RxSchedulers.observableSchedulers())
            .subscribe(
                { isOutage -> if (isOutage) showKitchenOutage() },
                { e -> view?.showError(ErrorCode.QT6002, e, false) })
        )
        view?.showMenu()

        subscribeToLocationEvents()

        if (locations != null) {
            handleLocationsList(locations)
        } else {
            view?.let { theView ->
                theView.showOrderTypes()
                disposables.add(deviceLocationInteractor.requestLocation(theView)
                    .compose(RxSchedulers.observableSchedulers())
                    .subscribe(
                        {
                            // Every emission of the location request starts another
                            // refreshLocation, and so another store load.
                            refreshLocation()
                        },
                        { e -> theView.onRequestError(ErrorCode.QT5009, e) }
                    ))
            }
        }
    }

    /**
     * Looks up the place and loads stores near it on the io scheduler. resetSelection runs on
     * subscribe, and the results share the handlers of showLoading.
     */
    override fun showSearchHint(placeId: String) {
        disposables.add(placesInteractor.getPlaceDetails(placeId)
            .flatMapSingle { place ->
                storeLocationInteractor.getNearbyStores(place).subscribeOn(
                    Schedulers.io()
                )
            }
            .compose(RxSchedulers.observableSchedulers())
            .doOnSubscribe { resetSelection() }
            .map { it.allStores }
            .subscribe(
                { handleLocationsFound(it) },
                { handleLocationsFoundError(it) })
        )
    }

    /**
     * Acts only while search is active. It hides the cart, then shows the cart again when
     * permission is denied, shows pickup when location services are disabled, and does nothing for
     * other statuses.
     */
    override fun showMap() {
        disposables.add(deviceLocationInteractor.checkLocationStatus()
            .compose(RxSchedulers.singleSchedulers())
            .subscribe(
                { locationStatus ->
                    view?.apply {
                        if (isSearchActive()) {
                            hideCart()
                            when (locationStatus) {
                                LocationStatus.DENIED_AND_DISABLED, LocationStatus.PERMISSION_DENIED -> {
                                    showCart()
                                }
                                LocationStatus.SERVICES_DISABLED -> {
                                    showPickup()
                                }
                                else -> {} // NOP
                            }
                        }
                    }
                },
                { e -> view?.onRequestError(ErrorCode.QT5010, e) }
            ))
    }

    /**
     * The view is updated only when a different store (by equality) is chosen. The old one is
     * hidden, and the new one is highlighted and added. Choosing the same store again only hides
     * loading, but the field is reassigned either way.
     */
    override fun selectStore(loc: StoreLocationViewModel) {
        view?.hideLoading()
        if (loc != currentLocationViewModel) {
            currentLocationViewModel?.let {
                view?.searchBar?.setOrderVisible(
                    it, false
                )
            }
            view?.let { theView ->
                theView.searchBar?.setOrderVisible(loc, true)
                theView.showFees()
                theView.addStore(loc)
            }
        }
        currentLocationViewModel = loc
    }

    /**
     * Despite its name, makes item the current store: the previous store's flag is cleared, item
     * is flagged as selected, and its details, on-lot hours and kitchen hours are shown.
     */
    override fun deselectStore(item: StoreLocationViewModel) {
        view?.setPickupMode(false)
        currentLocationViewModel?.isSelected = false

        currentLocationViewModel = item
        item.isSelected = true

        view?.let { theView ->
            theView.hideCart()
            theView.showRewards()
            theView.showStoreHours()
            theView.showStoreChoice(item)
            theView.showDirections()
            theView.removeStore(item)
            theView.orderNavigator?.showTimerOn()
            theView.hideMapLabel()
        }
        // On-lot hours need all four conditions. Otherwise they are hidden instead.
        if (item.isOnLot && loginInteractor.isLoggedIn() &&
            item.onLotStartTime != null && item.onLotEndTime != null
        ) {
            view?.orderNavigator?.showOnLotHours(item.onLotStartTime!!, item.onLotEndTime!!)
        } else {
            view?.orderNavigator?.hideOnLotHours()
        }
        // Kitchen hours need both times. Otherwise they are hidden instead.
        if (item.kitchenOpenTime != null && item.kitchenCloseTime != null) {
            view?.orderNavigator?.showKitchenHours(item.kitchenOpenTime!!, item.kitchenCloseTime!!)
        } else {
            view?.orderNavigator?.hideKitchenHours()
        }
    }
}
