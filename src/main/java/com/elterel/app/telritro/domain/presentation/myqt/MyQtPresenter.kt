/*
 * Presenter for the MyQt screen: it loads the greeting, offers, coupon dialogs, the quick-order
 * card, nearby and favorite stores, and app resources, and pushes each result to the nullable
 * view. onCreate runs the one-off coupon and marketing checks, while onResume reloads everything
 * else on each return to the screen. start listens on the event bus for unauthorized responses.
 * Every Rx subscription goes into the inherited disposables, so the base class owns their
 * lifetime. The favorites list is the one piece of mutable state: selectStore edits it, and each
 * successful store load replaces it.
 */
package com.elterel.app.telritro.domain.presentation.myqt

import android.net.Uri
import app.errors.ErrorCode
import app.errors.ErrorCodeException
import app.features.FeatureToggle
import app.telritro.com.telritro.R
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.data.zipSafely
import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.domain.app.ImagePreloader
import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.coupon.CouponRepository
import com.elterel.app.telritro.domain.find.NearbyStoreRepository
import com.elterel.app.telritro.domain.find.StoreCollection
import com.elterel.app.telritro.domain.find.StoreDataSource
import com.elterel.app.telritro.domain.location.LocationService
import com.elterel.app.telritro.domain.location.LocationStatus
import com.elterel.app.telritro.domain.login.LoginStatusChecker
import com.elterel.app.telritro.domain.maybeSchedulers
import com.elterel.app.telritro.domain.menu.MenuService
import com.elterel.app.telritro.domain.observableSchedulers
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.presentation.offers.OfferItemMapper
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import com.elterel.app.telritro.domain.singleSchedulers
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import deeplink.ViewIntentResolver
import eventbus.BusEvent
import eventbus.EventBus
import io.reactivex.Maybe
import offers.Offer
import javax.inject.Inject

/**
 * All collaborators are injected, and calls to the view are skipped while no view is attached.
 */
class MyQtPresenter @Inject constructor(
    private val loginInteractor: LoginStatusChecker,
    private val storeLocationInteractor: NearbyStoreRepository,
    private val deviceLocationInteractor: LocationService,
    private val userInteractor: AccountManager,
    private val couponInteractor: CouponRepository,
    private val menuInteractor: MenuService,
    private val bus: EventBus,
    private val dataStore: ApplicationCache,
    private val resourceInteractor: ImagePreloader,
    private val deepLinkIntentFactory: ViewIntentResolver,
    private val favoritesInteractor: StoreDataSource,
    private val offerViewModelBuilder: OfferItemMapper,
    private val featureFlagRepository: FeatureToggle
) : BasePresenter<MyQtView>(), MyQtPresenter2 {
    /**
     * Local copy of the favorite stores, which selectStore holds to at most three entries; each
     * successful loadStoresAndLocation replaces it with the server's favoriteStores.
     */
    private var favorites: MutableList<StoreLocationViewModel> = mutableListOf()

    override fun isLoggedIn(): Boolean {
        return loginInteractor.isLoggedIn()
    }

    /**
     * Only UNAUTHORIZED_RESPONSE_RECEIVED_FROM_SERVER events pass the filter, and stream errors
     * are ignored.
     */
    override fun start() {
        disposables.add(
            bus.observe()
                .filter { it == BusEvent.UNAUTHORIZED_RESPONSE_RECEIVED_FROM_SERVER }
                .compose(observableSchedulers())
                .subscribe(
                    {
                        // On an unauthorized response the header buttons are shown again and the
                        // loading indicator is turned on.
                        view?.setHeaderButtonsHidden(false)
                        view?.setLoadingIndicator(true)
                    },
                    {}
                )
        )
    }

    override fun onLoginClicked() {
        view?.openLogin()
    }

    /**
     * Runs the coupon and marketing-email checks once per creation rather than on every resume.
     */
    override fun onCreate() {
        view?.setLoadingIndicator(false)
        loadCoupons()
        loadUser()
    }

    override fun onResume() {
        val isLoggedIn = loginInteractor.isLoggedIn()
        // Header buttons are hidden only while the user is logged in.
        view?.setHeaderButtonsHidden(isLoggedIn)
        // The card is hidden up front, so it stays hidden if the nearest-store Maybe below
        // completes empty.
        view?.hideQuickOrderCard()

        disposables.add(
            getNearestStores()
                .compose(maybeSchedulers())
                .subscribe(
                    { view?.showQuickOrderCard(it) },
                    { view?.showError(ErrorCode.QT5015, it, false) }
                )
        )

        disposables.add(
            couponInteractor
                .activeOffers
                .compose(singleSchedulers())
                .doOnSubscribe { showOffers(emptyList()) }
                .subscribe(
                    { showOffers(it) },
                    { view?.showError(ErrorCode.QT4005, it, false) }
                )
        )

        disposables.add(
            featureFlagRepository.observeAchPaymentEnabled()
                .compose(singleSchedulers())
                .subscribe(
                    { flag ->
                        if (flag) view?.setScrollListener()
                    },
                    {}
                )
        )

        when {
            isLoggedIn -> disposables.add(
                userInteractor.getUser()
                    .compose(singleSchedulers())
                    .subscribe(
                        { view?.showUserGreeting(it) },
                        { view?.onRequestError(ErrorCode.QT3006, it) }
                    )
            )
            else -> view?.showLoggedOutGreeting()
        }

        loadStoresAndLocation()

        subscribeToResourceUpdates()
    }

    /**
     * Asks for the location status so the view can explain why no nearby stores were found.
     */
    override fun onNoNearbyStores() {
        disposables.add(
            deviceLocationInteractor.checkLocationStatus()
                .compose(singleSchedulers())
                .subscribe(
                    { view?.onLocationAvailabilityChanged(it) },
                    { view?.onRequestError(ErrorCode.QT5010, it) }
                )
        )
    }

    override fun onAppResourceClicked(url: String) {
        val deepLinkUri = Uri.parse(url)
        // If the resolver returns null for the URI, the click does nothing.
        val intent = deepLinkIntentFactory.resolve(deepLinkUri)
        if (intent != null) {
            view?.launchIntent(intent)
        }
    }

    override fun setMarketingEmailOptIn(optIn: Boolean) {
        // The analytics event is tracked before the request, so it is recorded even if the opt-in
        // update then fails with QT3012.
        analytics.track(AnalyticsEvent.OptionChanged(optIn))
        disposables.add(
            userInteractor
                .setMarketingOptIn(optIn)
                .compose(completableSchedulers())
                .subscribe(
                    { },
                    { view?.onRequestError(ErrorCode.QT3012, it) }
                )
        )
    }

    override fun onCreateAccountClicked() {
        view?.openCreateAccount()
    }

    /**
     * Toggles a store in favorites, keyed by storeNumber. Example: with favorites [A, B, C],
     * selecting D shows the too-many message and returns with nothing changed, while selecting B
     * leaves [A, C]. The snapshot is a copy, so the in-place add does not alter it and it can be
     * restored on failure.
     */
    override fun selectStore(storeLocation: StoreLocationViewModel) {
        val isFavoriteSelected = favorites.any { it.storeNumber == storeLocation.storeNumber }
        val previousFavorites = favorites.toMutableList()

        if (!isFavoriteSelected) {
            when {
                favorites.size >= 3 -> {
                    view?.showMessage(R.string.too_many_favorites_message)
                    return
                }
                else -> favorites.add(storeLocation)
            }
        } else {
            favorites = favorites.filter { it.storeNumber != storeLocation.storeNumber }.toMutableList()
        }

        // On success the list is not kept as edited: loadStoresAndLocation reloads the stores and
        // overwrites favorites from the server.
        view?.showLoadingFavorites()
        disposables.add(
            favoritesInteractor.filterFavoriteStores(favorites)
                .compose(singleSchedulers())
                .subscribe(
                    { loadStoresAndLocation() },
                    {
                        // On failure the local list goes back to what it was before the change.
                        favorites = previousFavorites
                        view?.onRequestError(ErrorCode.QT5004, it)
                        // The store container is shown again because showLoadingFavorites replaced
                        // it before the request.
                        view?.showStoreContainer()
                    }
                )
        )
    }

    /**
     * Fetches nearby stores and location status together, so the view gets both or neither.
     */
    private fun loadStoresAndLocation() {

        view?.showLoadingFavorites()

        disposables.add(
            zipSafely(
                storeLocationInteractor.getNearbyStores(),
                deviceLocationInteractor.checkLocationStatus()
            ) { storeCollection: StoreCollection, locationStatus: LocationStatus -> zipStoresAndLocation(storeCollection, locationStatus) }
                .compose(singleSchedulers())
                .subscribe(
                    { zipStoresAndLocation ->
                        // Errors are a field of StoreCollection, this
                        // gives the view an opportunity to handle the
                        // errors.
                        zipStoresAndLocation.first.errors.forEach {
                            // Errors carried inside StoreCollection do not stop the stores from
                            // being shown; only a failed stream goes to handleLoadError.
                            view?.onRequestError(it.errorCode, it.cause)
                        }

                        // Favorites
                        favorites = zipStoresAndLocation.first.favoriteStores.toMutableList()

                        // Show Stores
                        applyStoreLocation(zipStoresAndLocation.first, zipStoresAndLocation.second)
                    },
                    {
                        // Any failure that is not already an ErrorCodeException is wrapped with
                        // QT5999, so handleLoadError always gets an error code.
                        when (it) {
                            is ErrorCodeException -> handleLoadError(it)
                            else -> handleLoadError(ErrorCodeException(ErrorCode.QT5999, it))
                        }
                    }
                )
        )
    }

    /**
     * Pairs the two results so that both reach the single subscriber.
     */
    private fun zipStoresAndLocation(storeCollection: StoreCollection, locationStatus: LocationStatus): Pair<StoreCollection, LocationStatus> {
        return Pair(storeCollection, locationStatus)
    }

    /**
     * Emits the nearest store only when the menu service reports it available; an unavailable
     * store is filtered out, so the Maybe completes empty and the quick-order card stays hidden.
     */
    private fun getNearestStores(): Maybe<StoreLocationViewModel> {
        return storeLocationInteractor
            .observeNearbyStores(false)
            .flatMap { storeLocationViewModel ->
                menuInteractor
                    .checkStoreAvailable(storeId = storeLocationViewModel.storeId, storeOffset = storeLocationViewModel.storeOffset)
                    .compose(singleSchedulers())
                    .filter { storeAvailable -> storeAvailable }
                    .map { storeLocationViewModel }
            }
    }

    private fun applyStoreLocation(storeCollection: StoreCollection, locationStatus: LocationStatus) {
        view?.let {
            it.showStoreLocations(storeCollection, locationStatus)
        }
    }

    /**
     * Reports the error, stops the loading indicator and falls back to the store container without
     * location.
     */
    private fun handleLoadError(error: ErrorCodeException) {
        view?.onRequestError(error.errorCode, error.cause)
        view?.setLoadingIndicator(false)
        view?.showStoreContainerWithoutLocation()
    }

    /**
     * Runs only for logged-in users; a null acceptEmailMarketing is taken as the user never having
     * answered, so the opt-in dialog is shown. Load errors are ignored.
     */
    private fun loadUser() {
        val isLoggedIn = loginInteractor.isLoggedIn()
        if (isLoggedIn) {
            disposables.add(
                userInteractor.getUser()
                    .compose(singleSchedulers())
                    .subscribe(
                        { user ->
                            if (user.acceptEmailMarketing == null) {
                                view?.showMarketingEmailDialog()
                                analytics.track(AnalyticsEvent.Refreshed())
                            }
                        },
                        {}
                    )
            )
        }
    }

    private fun showOffers(offers: List<Offer>) {
        // Each Offer goes through the mapper one to one, so an empty list clears the view's
        // offers.
        val offerViewModels = offers.map { offerViewModelBuilder.map(it) }
        view?.showOffers(offerViewModels)
    }

    /**
     * Combines saved and redeemed offers and keeps only those for which isScratcherOrGameEligible
     * is true with dataStore. If any remain, the same list is deleted and then saved again, and a
     * dialog is shown for the first one. Because of andThen, a failed delete reports QT4007 and
     * skips the save; the outer subscriber swallows both errors.
     */
    private fun loadCoupons() {
        disposables.add(
            zipSafely(
                couponInteractor.savedOffers,
                couponInteractor.redeemedOffers,
                ::combineCouponLists
            )
                .compose(singleSchedulers())
                .map { offers ->
                    offers.filter { it.isScratcherOrGameEligible(dataStore) }
                }
                .subscribe(
                    { immediateOffers ->
                        immediateOffers.firstOrNull()
                            ?.let { offer ->
                                disposables.add(
                                    couponInteractor
                                        .deleteOffers(immediateOffers)
                                        .doOnError { view?.showError(ErrorCode.QT4007, it, false) }
                                        .andThen(couponInteractor.saveOffers(immediateOffers)
                                            .doOnError { view?.showError(ErrorCode.QT4000, it, false) })
                                        .compose(completableSchedulers())
                                        .subscribe(
                                            { },
                                            { }
                                        )
                                )

                                // GAME offers open the scratcher dialog; any other type opens the
                                // web offer dialog built from its URL, title and id.
                                if (offer.offerType == Offer.OfferType.GAME) {
                                    view?.showScratcherDialog(offer)
                                } else {
                                    view?.showWebOfferDialog(
                                        offer.promotionActionUrl!!,
                                        offer.offerTitle!!,
                                        offer.offerId
                                    )
                                }
                            }
                    },
                    { view?.showError(ErrorCode.QT4005, it, false) }
                )
        )
    }

    /**
     * Set union drops duplicates by equality and keeps t1's order, then adds t2's new items: [a,
     * b] and [b, c] give [a, b, c].
     */
    private fun combineCouponLists(
        t1: List<Offer>,
        t2: List<Offer>
    ) = (t1 union t2).toList()

    /**
     * Fetches the app resource items once per resume, and a failure is reported as QT9004.
     */
    private fun subscribeToResourceUpdates() {
        disposables.add(
            resourceInteractor
                .getResourceItems()
                .compose(singleSchedulers())
                .subscribe(
                    { view?.showAppResources(it) },
                    { view?.showError(ErrorCode.QT9004, it, false) }
                )
        )
    }
}
