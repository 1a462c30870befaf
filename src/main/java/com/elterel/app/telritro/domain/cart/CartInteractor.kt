/*
 * Wraps the cart service with caching, login checks, analytics and event-bus hooks so that
 * presentation code can read, change, schedule and submit the user's cart. Many methods take the
 * cart id from the cached cart under the "cache_Cart" key before calling the service. A separate
 * cached set under "cache_checkout_items_offered_for_cart" records cart ids, and submitting or
 * clearing a cart empties it. Order submission chains offer summary, payment, cart submit, session
 * tracking and offer clipping in that order. Pickup-type choice and cart restoration depend on the
 * login state and on cached values.
 */
package com.elterel.app.telritro.domain.cart

import android.os.Build
import eventbus.BusEvent
import eventbus.EventBus
import app.cart.CarColor
import app.cart.CarMake
import app.cart.CarType
import app.checkout.request.CartPickupParams
import app.checkout.request.Customer
import app.checkout.request.Device
import app.checkout.request.Payment
import app.checkout.request.VehicleDetailsUpdate
import com.elterel.app.telritro.data.menu.PickupTime
import com.elterel.app.telritro.data.util.AppInstallInfo
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.data.util.DateTimeHelper
import com.elterel.app.telritro.data.zipSafely
import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.domain.coupon.CouponRepository
import com.elterel.app.telritro.domain.location.LocationViewModelMapper
import com.elterel.app.telritro.domain.login.LoginStatusChecker
import com.elterel.app.telritro.domain.menu.MenuService
import com.elterel.app.telritro.domain.observableSchedulers
import com.elterel.app.telritro.domain.orderHistory.OrderHistoryRepository
import com.elterel.app.telritro.domain.payment.PaymentSubmitter
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener
import org.threeten.bp.temporal.ChronoUnit
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Controls User Cart interactions with Cart API
 */
@Suppress("LargeClass", "TooManyFunctions")
class CartInteractor @Inject constructor(
    private val cartRepository: CartService,
    private val storeLocationViewModelBuilder: LocationViewModelMapper,
    private val dataStore: ApplicationCache,
    private val couponInteractor: CouponRepository,
    private val accountInteractor: AccountManager,
    private val menuInteractor: MenuService,
    private val loginInteractor: LoginStatusChecker,
    private val orderHistoryInteractor: OrderHistoryRepository,
    private val dateTimeUtil: DateTimeHelper,
    private val bus: EventBus,
    private val analytics: AnalyticsListener,
    private val backgroundSubscribeDisposables: CompositeDisposable,
    private val paymentProvider: PaymentSubmitter,
    private val deviceUtil: AppInstallInfo,
) : CartRepository {

    /**
     * Reports the time to purchase only for a fresh install with a loaded cart, then invalidates
     * the cart; for example, an install 90,500 ms ago gives 90,500 / 1000 = 90 seconds, since
     * integer division drops the remainder.
     */
    private fun trackCartSession() {
        if (deviceUtil.isFreshInstall() && cartRepository.isCartLoaded()) {
            val installTime = deviceUtil.getFirstInstallTime()
            val timeToPurchase =
                (System.currentTimeMillis() - installTime) / MILLISECONDS_IN_SECOND
            analytics.onAnalyticsEvent(
                AnalyticsEvent.TimeToPurchase(timeToPurchase)
            )
            cartRepository.invalidateCart()
        }
    }

    /**
     * Always returns a new mutable set that callers may add to and write back; each cached element
     * is cast to Double and then truncated to Int, so a stored element of any other type throws
     * ClassCastException.
     */
    private fun getOfferedItemIds(): MutableSet<Int> {
        return if (dataStore.exists("cache_checkout_items_offered_for_cart")) {
            dataStore.get("cache_checkout_items_offered_for_cart", Set::class.java)?.map { (it as Double).toInt() }?.toMutableSet()
                ?: mutableSetOf()
        } else {
            mutableSetOf()
        }
    }

    override fun clearLocalCart() {
        // Does not clear anything directly: it registers a subscription that clears the order
        // history cache on every LOGIN or LOGOUT bus event, kept in the shared disposable so it
        // outlives the call, and errors are swallowed.
        backgroundSubscribeDisposables.add(bus.observe()
            .filter { it == BusEvent.LOGIN || it == BusEvent.LOGOUT }
            .compose(observableSchedulers())
            .subscribe({
                orderHistoryInteractor.clearCache()
            }, {
                /* no-op */
            }))
    }

    override fun updateFavoriteOrder(cartId: Int?): Completable {
        return cartRepository.updateFavoriteOrder(cartId)
            .doOnComplete { orderHistoryInteractor.clearCache() }
    }

    override fun addCartItem(cartItem: CartItem, cartId: Int?): Observable<OrderCart> {
        return cartRepository.addCartItem(cartItem, cartId)
    }

    override fun deleteFavoriteOrder(): Completable {
        return cartRepository.deleteFavoriteOrder()
            .doOnComplete { orderHistoryInteractor.clearCache() }
    }

    override fun updateLineItem(
        cartItem: CartItem,
        lineItemId: Int,
        cartId: Int?
    ): Observable<OrderCart> {
        return cartRepository.updateLineItem(cartItem, lineItemId, cartId)
    }

    /**
     * Returns true only while the current minute is before the kitchen opening time resolved with
     * the store's UTC offset; with no store or no opening time it returns false, and at 06:59
     * against a 07:00 opening it returns true.
     */
    override fun hasCartChanged(cart: OrderCart): Boolean {
        val store = cart.store ?: return false
        val kitchenOpenTime = store.kitchenOpenTime ?: return false
        val storeOffset = store.currentUtcOffset
        val now = dateTimeUtil.getNowZonedDateTime().truncatedTo(ChronoUnit.MINUTES)
        val kitchenOpenTimeUtc =
            dateTimeUtil.toZonedDateTimeFromLocalTime(kitchenOpenTime, storeOffset)
                .truncatedTo(ChronoUnit.MINUTES)
        return now.isBefore(kitchenOpenTimeUtc)
    }

    override fun isCartCached(): Boolean {
        // Despite the cache check in the name, this reports whether a logged-in user's cart store
        // offers on-lot pickup at the cart's pickup time; a missing store or view model yields
        // false.
        return if (!loginInteractor.isLoggedIn()) {
            false
        } else {
            val cart = cartRepository.getCart()
            cart.store?.let {
                storeLocationViewModelBuilder.toLocationViewModel(it, null, false)?.isOnLotAt(cart.pickupDateTime.toLocalTime())
            } == true
        }
    }

    override fun getCart(): OrderCart {
        return cartRepository.getCart()
    }

    override fun getCartErrors(): Array<CartItemError>? {
        val cart = getCart()
        return cart.errors
    }

    /**
     * Adds the cart id to the cached offered set; duplicates leave the set unchanged.
     */
    override fun setCartCount(cartId: Int) {
        val cartCount = getOfferedItemIds()
        cartCount.add(cartId)
        dataStore.put("cache_checkout_items_offered_for_cart", cartCount)
    }

    override fun observeCart(): Observable<OrderCart> {
        // With no cached cart the id is null, and null is passed to the service as it stands.
        val cartId = dataStore.get("cache_Cart", OrderCart::class.java)?.id
        return cartRepository.getCart(cartId).toObservable()
    }

    override fun clearCartItems(cartId: Int?): Completable {
        // The offered-id set is cleared only if the clear request completes; an error leaves it in
        // place.
        return cartRepository.clearCart(cartId)
            .doOnComplete {
                dataStore.clear("cache_checkout_items_offered_for_cart")
            }
            .ignoreElements()
    }

    override fun isCartValid(cart: OrderCart): Boolean {
        // Both sides are truncated to minutes and the comparison is strict, so now 12:00:30
        // against pickup 12:00:59 compares 12:00 with 12:00 and returns false; a null pickup date
        // is also false.
        val now = dateTimeUtil.getNowZonedDateTime().truncatedTo(ChronoUnit.MINUTES)
        val pickupDate = cart.pickupDate2?.truncatedTo(ChronoUnit.MINUTES)
        return pickupDate?.let { now.isBefore(it) } ?: false
    }

    override fun updateCurbsideInfo(
        cartId: Int?,
        pickupType: PickupType,
        location: String?,
        carColor: CarColor?,
        carType: CarType?,
        carMake: CarMake?
    ): Completable {
        val vehicleDetailsUpdate = VehicleDetailsUpdate()
        // The server receives the enum ordinal, so reordering PickupType entries changes the value
        // sent.
        vehicleDetailsUpdate.pickupType = pickupType.ordinal
        // Vehicle details are filled only for on-lot pickup; the car type is the make name and the
        // type name joined by a space.
        if (pickupType == PickupType.onlot) {
            vehicleDetailsUpdate.location = location
            vehicleDetailsUpdate.carColor = carColor?.name
            vehicleDetailsUpdate.carType = "${carMake?.name} ${carType?.name}"
        }
        return cartRepository.checkIn(vehicleDetailsUpdate, cartId)
    }

    /**
     * Emits whether the reordered [OrderCart] has items that are unavailable or not on the current menu
     */
    override fun observeCartEmpty(cartId: Int?): Observable<Boolean> {
        // The logged-in flag from the account manager becomes forceTender for the reorder request.
        return accountInteractor.fetchUser()
            .flatMap { accountInteractor.isLoggedIn() }
            .flatMap { cartRepository.reorderCart(cartId, forceTender = it) }
            .map {
                // The CartCleared event fires for every reorder result, whether or not it has
                // errors.
                analytics.onAnalyticsEvent(AnalyticsEvent.CartCleared(it))

                it.errors.any { error ->
                    error.errorCode == CartErrorCode.itemNotInCurrentMenu
                            || error.errorCode == CartErrorCode.itemUnavailable
                }
            }.toObservable()
    }

    override fun getPickupType(store: StoreLocationViewModel, pickupTime: PickupTime): PickupType {
        // On-lot is chosen only when all three hold: the user is logged in, the store is on-lot at
        // the pickup time, and the cached previous pickup type is onlot; any other case, including
        // a missing cached type, gives instore.
        return when {
            loginInteractor.isLoggedIn() -> {
                if (store.isOnLotAt(pickupTime.time) == true) {
                    if (dataStore.get("cache_previous_pickup_type", PickupType::class.java) == PickupType.onlot) {
                        PickupType.onlot
                    } else {
                        PickupType.instore
                    }
                } else {
                    PickupType.instore
                }
            }

            else -> {
                PickupType.instore
            }
        }
    }

    override fun updatePickupType(pickupType: PickupType): Completable {
        val cart = getCart()
        val menuId = cart.menuId
        val storeId = cart.store?.storeId
        // Menu and store ids come from the current cart and may be null; the pickup type is sent
        // as its ordinal.
        return cartRepository.updatePickupType2(
            cart.id,
            CartPickupParams(menuId, storeId, pickupType.ordinal)
        )
    }

    override fun submitOrder(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        tokenizedPayment: Payment
    ): Single<OrderCart> {
        // Reads the cached cart when submitOrder is called, not on subscription; if no cart is
        // cached this throws at once.
        val cart = dataStore.get("cache_Cart", OrderCart::class.java)!!
        val customer = Customer(
            firstName = firstName,
            lastName = lastName,
            email = email,
            phone = phoneNumber
        )
        val device = Device("Mobile", "Android", Build.VERSION.RELEASE)
        return couponInteractor.offerSummary
            .subscribeOn(Schedulers.io())
            .map {
                paymentProvider.submitPayment(
                    tokenizedPayment,
                    customer,
                    device,
                    it,
                    cart.onLotDetails
                )
            }
            .onErrorReturn {
                paymentProvider.submitPayment(
                    tokenizedPayment,
                    customer,
                    device,
                    null,
                    cart.onLotDetails
                )
            }
            .flatMap { cartRepository.submitCart(it, cart.id) }
            .flatMap { completedCart ->
                trackCartSession()

                dataStore.clear("cache_checkout_items_offered_for_cart")
                return@flatMap couponInteractor.clipAllOffers().andThen(Single.just(completedCart))
            }
    }

    override fun applyCoupons(coupons: Array<Coupon>): Observable<OrderCart> {
        val cartId: Int? = dataStore.get("cache_Cart", OrderCart::class.java)?.id
        // The analytics event fires once for each cart emitted by the service.
        return cartRepository.applyCoupons(coupons, cartId).doOnNext {
            analytics.onAnalyticsEvent(AnalyticsEvent.CouponsApplied(coupons))
        }
    }

    override fun observeCartState(): Maybe<OrderCart> {
        // fromCallable defers the cache and login check until subscription, so each subscriber
        // sees the state at that moment.
        return Single.fromCallable {
            dataStore.exists("cache_Cart") && loginInteractor.isLoggedIn()
        }
            .filter { it }
            .flatMap {
                val cache: OrderCart = dataStore.get("cache_Cart", OrderCart::class.java)!!
                // An expired or non-pending cached cart ends the Maybe without a network call.
                if (cache.isExpired || cache.status != CartStatus.pending) {
                    Maybe.empty()
                } else {
                    // The fresh cart is restored only if it is still pending, has none of the
                    // listed scheduling or store errors, is ASAP or has a pickup later than 24
                    // hours before now, and uses the same menu as the cached copy; a pickup 25
                    // hours ago is dropped and one 23 hours ago is kept.
                    cartRepository.getCart(cache.id)
                        .filter { it.status == CartStatus.pending }
                        .filter { cart ->
                            cart.errors.none { error ->
                                error.errorCode == CartErrorCode.invalidScheduledPickup
                                        || error.errorCode == CartErrorCode.invalidStoreLocation
                                        || error.errorCode == CartErrorCode.ScheduledPickupOutsideKitchenHours
                                        || error.errorCode == CartErrorCode.lastPickupTimePad
                                        || error.errorCode == CartErrorCode.kitchenOffline
                            }
                        }
                        .filter { cart ->
                            cart.isAsapPickup
                                || dateTimeUtil.getNowZonedDateTime().minusHours(24).isBefore(cart.pickupDate2)
                        }
                        .filter { it.menuId == cache.menuId }
                }
            }
    }

    override fun hasCart(cartId: Int): Boolean {
        // True when the cart id was recorded by setCartCount since the set was last cleared.
        return getOfferedItemIds().contains(cartId)
    }

    override fun removeCartItem(cartItem: CartItem): Observable<OrderCart> {
        val cartId: Int? = dataStore.get("cache_Cart", OrderCart::class.java)?.id
        return cartRepository.removeCartItem(cartItem, cartId)
    }

    override fun schedulePickup(store: StoreLocationViewModel, pickupOption: PickupType, pickupTime: String): Single<OrderCart> {
        // Runs the pickup slot lookup and the login check together, then creates a cart for the
        // store from the slot id and the login flag; an error in either source fails the result.
        return zipSafely(
            menuInteractor.fetchPickupSlot(
                storeId = store.storeId,
                storeOffset = store.storeOffset,
                pickupTime = pickupTime
            ),
            accountInteractor.isLoggedIn()
        ) { id, ft -> Pair(id, ft) }.flatMap {
            cartRepository.createCartForStore(store.storeId, it.first, pickupTime, store.storeOffset, pickupOption, it.second)
        }
    }

    override fun getCart(cartId: Int?): Single<OrderCart> {
        return cartRepository.getCart(cartId = cartId)
    }

    /**
     * MILLISECONDS_IN_SECOND converts elapsed milliseconds to whole seconds for the
     * time-to-purchase event.
     */
    companion object {
        private const val MILLISECONDS_IN_SECOND = 1000
    }
}
