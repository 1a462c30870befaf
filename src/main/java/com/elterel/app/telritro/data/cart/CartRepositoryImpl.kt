/*
 * Keeps a locally cached shopping cart in step with a remote cart API. Most cart calls go through
 * the Retrofit CartService, turn the response into an OrderCart with CartMapper, and write that
 * cart to ApplicationCache under one key, which getCart() reads back. Several calls send the cart
 * id as a query parameter only when no user is logged in. After an item is added, an order is
 * reordered, or a guest creates a cart, refreshCartCoupons compares a pending cart's coupons with
 * the customer's coupon offers. When they differ, it re-applies the offers.
 */
package com.elterel.app.telritro.data.cart

import app.checkout.request.CartPickupParams
import app.checkout.request.CheckoutRequest
import app.checkout.request.VehicleDetailsUpdate
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.data.util.DateTimeHelper
import com.elterel.app.telritro.domain.cart.CartItem
import com.elterel.app.telritro.domain.cart.CartMapper
import com.elterel.app.telritro.domain.cart.CartRepository
import com.elterel.app.telritro.domain.cart.CartStatus
import com.elterel.app.telritro.domain.cart.Coupon
import com.elterel.app.telritro.domain.cart.CouponStatus
import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.domain.cart.PickupType
import com.elterel.app.telritro.domain.coupon.CouponRepository
import com.elterel.app.telritro.domain.login.LoginRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import orders.OrderRecord
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Implements the domain CartService over the Retrofit CartService, using ApplicationCache as the
 * only local store, so every read of getCart() sees whatever cart was cached last.
 */
class CartRepositoryImpl @Inject constructor(
    private val cartService: CartService,
    private val loginRepository: LoginRepository,
    private val couponInteractor: CouponRepository,
    private val dateUtil: DateTimeHelper,
    private val dataStore: ApplicationCache) : com.elterel.app.telritro.domain.cart.CartService {

    companion object {
        /**
         * Cache key shared by every write of the current cart; getCart() reads it.
         */
        private const val CACHED_CART = "cache_Cart"
        /**
         * Flag key: invalidateCart() stores true here and isCartLoaded() reads it.
         */
        private const val FIRST_PURCHASE = "first_purchase"
        /**
         * Cache key for the pickup type of the last cart that submitted successfully.
         */
        private const val PREVIOUS_PICKUP_TYPE = "cache_previous_pickup_type"
    }

    /**
     * The cart id is sent only for guests and is null for logged-in users. The response replaces
     * the cached cart, but the five force-tender fields are copied from the previously cached cart
     * first, so those cached values are kept over whatever the mapper produced.
     */
    override fun applyCoupons(coupons: Array<Coupon>, cartId: Int?): Observable<OrderCart> {
        return cartService.applyCoupons(coupons,
                if (loginRepository.isLoggedIn()) null else cartId)
                .map { response ->
                    val newCart = CartMapper().toCart(response)
                    // If nothing is cached yet, this is a new OrderCart, so the copied
                    // force-tender fields take that class's defaults.
                    val cachedCart = getCart()
                    newCart.forceTender = cachedCart.forceTender
                    newCart.forceTenderSystem = cachedCart.forceTenderSystem
                    newCart.forceTenderGuest = cachedCart.forceTenderGuest
                    newCart.forceTenderUserUnverified = cachedCart.forceTenderUserUnverified
                    newCart.forceTenderUserFlagged = cachedCart.forceTenderUserFlagged

                    dataStore.put(CACHED_CART, newCart)
                    newCart
                }
    }

    /**
     * Wraps the status in a Single so that refreshCartCoupons can filter on it inside a deferred
     * chain.
     */
    private fun cartTotalsSingle(cart: OrderCart): Single<CartStatus> {
        return Single.just(cart.status)
    }

    /**
     * Called only after deleteFavoriteOrder completes; it reads, changes and rewrites the cached
     * cart, so the cached cart's other fields stay as they were.
     */
    private fun clearPendingCartFlag() {
        val cachedCart = getCart()
        cachedCart.favorite = false
        dataStore.put(CACHED_CART, cachedCart)
    }

    /**
     * The server's cart replaces the cached one; callers get only completion and must call
     * getCart() to see the result.
     */
    override fun updatePickupType2(cartId: Int?, updatePickupTypeRequest: CartPickupParams): Completable {
        return cartService.updatePickupType(updatePickupTypeRequest, cartId)
                .map(CartResponseMapper)
                .doOnSuccess {
                    dataStore.put(CACHED_CART, it)
                }.toCompletable()
    }

    /**
     * Guests get an empty list at once, without a network call.
     */
    override fun observeCartTotals(): Observable<List<OrderRecord>> {
        return if (loginRepository.isLoggedIn())
            cartService.orderHistory()
         else
            Observable.just<List<OrderRecord>>(arrayListOf())

    }

    /**
     * The cached cart's favorite flag is set only after the server call completes; on error the
     * cache is left unchanged.
     */
    override fun updateFavoriteOrder(cartId: Int?): Completable {
        return cartService.updateFavoriteOrder(cartId)
                .doOnComplete { setPendingCartFlag() }
    }

    /**
     * Passes straight through; the cached cart is not touched.
     */
    override fun checkIn(onLotDetails: VehicleDetailsUpdate, cartId: Int?): Completable {
        return cartService.checkIn(onLotDetails,cartId)
    }

    /**
     * Unlike adding or updating an item, this sends cartId whether or not a user is logged in.
     */
    override fun clearCart(cartId: Int?): Observable<OrderCart> {
        return cartService
                .clearCart(cartId)
                .map(CartResponseMapper)
                .doOnNext {
                    dataStore.put(CACHED_CART, it)
                }
    }

    private fun setPendingCartFlag() {
        val cachedCart = getCart()
        cachedCart.favorite = true
        dataStore.put(CACHED_CART, cachedCart)
    }

    /**
     * Nothing here writes the cache directly. refreshCartCoupons caches either this cart or the
     * cart returned by applyCoupons, and it does so only when the status is pending. The value
     * emitted is the cart mapped from the add response, not the coupon-refreshed one.
     */
    override fun addCartItem(cartItem: CartItem, cartId: Int?): Observable<OrderCart> {
        return cartService.addItem(toAddToCartRequest(cartItem),
                if (loginRepository.isLoggedIn()) null else cartId)
                .map(ResponseToCartMapper)
                .flatMap { refreshCartCoupons(it).andThen(Observable.just(it)) }
    }

    /**
     * The cart id goes as a query parameter only for guests, and the response replaces the cached
     * cart.
     */
    override fun updateLineItem(cartItem: CartItem, lineItemId: Int, cartId: Int?): Observable<OrderCart> {
        return cartService
                .updateItemInCart(toAddToCartRequest(cartItem),
                    lineItemId,
                    if (loginRepository.isLoggedIn()) null else cartId)
                .map(CartResponseMapper)
                .doOnNext {
                    dataStore.put(CACHED_CART, it)
                }
    }

    /**
     * Removes by the item's id and always sends cartId; the returned cart replaces the cached
     * cart.
     */
    override fun removeCartItem(cartItem: CartItem, cartId: Int?): Observable<OrderCart> {
        return cartService
                .deleteFromCart(cartItem.id, cartId)
                .map(CartResponseMapper)
                .doOnNext {
                    dataStore.put(CACHED_CART, it)
                }
    }

    override fun deleteFavoriteOrder(): Completable {
        return cartService.deleteFavoriteOrder()
                .doOnComplete { clearPendingCartFlag() }
    }

    /**
     * Never returns null: an empty cache yields a fresh OrderCart, which is not stored.
     */
    override fun getCart(): OrderCart {
        return dataStore.get(CACHED_CART, OrderCart::class.java)
                ?: OrderCart()
    }

    /**
     * Returns true when the flag was never stored or is false, and false only after
     * invalidateCart() has stored true. Nothing in this class stores false again.
     */
    override fun isCartLoaded(): Boolean {
        val cart = dataStore.get(FIRST_PURCHASE, Boolean::class.java)

        return cart == null || !cart
    }

    /**
     * "Now" in any letter case sends a null time. Any other value is parsed with the store's
     * offset and converted to the UTC zone "Z" before toString, so the server gets an ISO-8601
     * instant whatever the store's local offset.
     */
    override fun createCartForStore(storeId: Int, menuId: Int, pickupTime: String, storeOffset: String, pickupType: PickupType, forceTender: Boolean): Single<OrderCart> {
        val requestTime = if (pickupTime.equals("Now", ignoreCase = true)) {
            null
        }
        else {
            org.threeten.bp.ZonedDateTime.ofInstant(
                    dateUtil.parseTimeToZonedDateTime(pickupTime, storeOffset).toInstant(),
                    org.threeten.bp.ZoneId.of("Z"))
                    .toString()
        }
        // The pickup type is sent as its enum ordinal, so reordering PickupType's constants
        // changes the number the server receives.
        val request = PickupRequest(storeId, menuId, requestTime, pickupType.ordinal, forceTender)

        // cartResponseSingle caches the new cart and, for guests only, refreshes its coupons
        // before emitting it.
        return cartService.createCart(request)
                .flatMap(this::cartResponseSingle)
    }

    /**
     * Makes isCartLoaded() return false from now on.
     */
    override fun invalidateCart() {
        dataStore.put(FIRST_PURCHASE, true)
    }

    /**
     * Follows the same path as addCartItem: the cache is written only through refreshCartCoupons,
     * and the emitted cart is the mapped reorder response.
     */
    override fun reorderCart(cartId: Int?, forceTender: Boolean): Single<OrderCart> {
        return cartService.reorderCart(cartId, forceTender)
                .map(ReorderCartMapper)
                .flatMap { refreshCartCoupons(it).andThen(Single.just(it)) }
    }

    /**
     * The order of the doOnSuccess steps matters. The response is cached first, so a cart with
     * errors or no order number is still stored even though the validator then turns the Single
     * into an error. The pickup type is saved only when validation passes.
     */
    override fun submitCart(paymentRequest: CheckoutRequest, cartId: Int?): Single<OrderCart> {
        return cartService
                .submitCart(paymentRequest, if (loginRepository.isLoggedIn()) null else cartId)
                .map(CartResponseMapper)
                .doOnSuccess {
                    dataStore.put(CACHED_CART, it)
                }
                .doOnSuccess(SubmittedCartValidator)
                .doOnSuccess {
                    // Skipped when onLotDetails or its pickupType is null, which leaves any
                    // earlier stored value in place.
                    it.onLotDetails?.pickupType?.let { pickupType ->
                        dataStore.put(PREVIOUS_PICKUP_TYPE, pickupType)
                    }
                }
    }

    /**
     * Fetches a cart by id without writing it to the cache.
     */
    override fun getCart(cartId: Int?): Single<OrderCart> {
        return cartService.getCart(cartId).map(CartResponseMapper)
    }

    /**
     * Cart endpoints of version 3; [CartServiceV2] overrides each of them with its version 2 path.
     */
    interface CartService {
        @GET("/v3/user/cart")
        fun getCart(): Single<Any>

        @GET("/v3/user/cart/{cartId}")
        fun getCart(@Path("cartId") cartId: Int?): Single<Cart>

        @POST("/v3/user/cart")
        fun createCart(@Body request: PickupRequest): Single<Cart>

        @GET("/v3/user/cart/history")
        fun orderHistory(): Observable<List<OrderRecord>>

        @POST("/v3/user/cart/item")
        fun addItem(@Body addToCartRequest: CartItemRequest,
                    @Query("cartId") cartId: Int?): Observable<Cart>

        @GET("/v3/user/cart/clear")
        fun clearCart(@Query("cartId") cartId: Int?): Observable<Cart>

        @PUT("/v3/user/cart/item/{lineItemId}")
        fun updateItemInCart(
                @Body addToCartRequest: CartItemRequest,
                @Path("lineItemId") lineItemId: Int,
                @Query("cartId") cartId: Int?): Observable<Cart>

        @DELETE("/v3/user/cart/item/{lineItemId}")
        fun deleteFromCart(@Path("lineItemId") lineItemId: Int,
                           @Query("cartId") cartId: Int?): Observable<Cart>

        @PUT("/v3/user/cart/coupon")
        fun applyCoupons(@Body coupons: Array<Coupon>,
                         @Query("cartId") cartId: Int?): Observable<Cart>

        @POST("/v3/user/cart/submit")
        fun submitCart(@Body paymentRequest: CheckoutRequest,
                       @Query("cartId") cartId: Int?): Single<Cart>

        /**
         * A reorder is a POST to the cart's own path, with forceTender as a query flag.
         */
        @POST("/v3/user/cart/{cartId}")
        fun reorderCart(@Path("cartId") cartId: Int?,
                        @Query("forceTender") forceTender: Boolean): Single<Cart>

        @DELETE("/v3/user/favorites/order")
        fun deleteFavoriteOrder(): Completable

        @PUT("/v3/user/favorites/order/{cartId}")
        fun updateFavoriteOrder(@Path("cartId") cartId: Int?): Completable

        /**
         * Uses the same path as getCart(cartId) but with PUT and a pickup body.
         */
        @PUT("/v3/user/cart/{cartId}")
        fun updatePickupType(
            @Body updatePickupTypeRequest: CartPickupParams,
            @Path("cartId") cartId: Int?
        ): Single<Cart>

        @POST("/v3/user/cart/checkin/{cartId}")
        fun checkIn(@Body onLotDetailsRequest: VehicleDetailsUpdate, @Path("cartId") cartId: Int?): Completable
    }

    /* Cart api at version 2 was prefixed with Mobile */
    interface CartServiceV2 : CartService {
        /**
         * Each override changes only the annotation. Retrofit uses the version 2 path of whichever
         * interface it is created from and sends the letter case of each segment exactly as
         * written.
         */
        @GET("/v2/user/Mobile/cart")
        override fun getCart(): Single<Any>

        @GET("/v2/user/Mobile/cart/{cartId}")
        override fun getCart(@Path("cartId") cartId: Int?): Single<Cart>

        @POST("/v2/user/Mobile/cart")
        override fun createCart(@Body request: PickupRequest): Single<Cart>

        @GET("/v2/user/mobile/cart/history")
        override fun orderHistory(): Observable<List<OrderRecord>>

        @POST("/v2/user/Mobile/cart/item")
        override fun addItem(@Body addToCartRequest: CartItemRequest,
                    @Query("cartId") cartId: Int?): Observable<Cart>

        @GET("/v2/user/Mobile/cart/clear")
        override fun clearCart(@Query("cartId") cartId: Int?): Observable<Cart>

        @PUT("/v2/user/Mobile/cart/item/{lineItemId}")
        override fun updateItemInCart(
                @Body addToCartRequest: CartItemRequest,
                @Path("lineItemId") lineItemId: Int,
                @Query("cartId") cartId: Int?): Observable<Cart>

        @DELETE("/v2/user/Mobile/cart/item/{lineItemId}")
        override fun deleteFromCart(@Path("lineItemId") lineItemId: Int,
                           @Query("cartId") cartId: Int?): Observable<Cart>

        @PUT("/v2/user/mobile/cart/coupon")
        override fun applyCoupons(@Body coupons: Array<Coupon>,
                         @Query("cartId") cartId: Int?): Observable<Cart>

        @POST("/v2/user/mobile/cart/submit")
        override fun submitCart(@Body paymentRequest: CheckoutRequest,
                       @Query("cartId") cartId: Int?): Single<Cart>

        @POST("/v2/user/mobile/cart/{cartId}")
        override fun reorderCart(@Path("cartId") cartId: Int?,
                        @Query("forceTender") forceTender: Boolean): Single<Cart>

        @DELETE("/v2/user/mobile/favorites/order")
        override fun deleteFavoriteOrder(): Completable

        @PUT("/v2/user/mobile/favorites/order/{cartId}")
        override fun updateFavoriteOrder(@Path("cartId") cartId: Int?): Completable

        @PUT("/v2/user/mobile/cart/{cartId}")
        override fun updatePickupType(
            @Body updatePickupTypeRequest: CartPickupParams,
            @Path("cartId") cartId: Int?
        ): Single<Cart>

        @POST("/v2/user/Mobile/cart/checkin/{cartId}")
        override fun checkIn(@Body onLotDetailsRequest: VehicleDetailsUpdate, @Path("cartId") cartId: Int?): Completable
    }

    /**
     * Only options whose inStock is exactly true are sent, so options with a null or false inStock
     * are dropped. The item's globalID becomes the variant id as a Long.
     */
    private fun toAddToCartRequest(cartItem: CartItem): CartItemRequest {

        return CartItemRequest().apply {
            kitchenItemVariantId = cartItem.globalID.toLong()
            quantity = cartItem.quantity

            customizedOptionItems = cartItem.options
                    .filter { item -> item.inStock == true }
                    .map flatMap@{ item ->
                        return@flatMap CartOptionItem().apply {
                            optionItemVariantId = item.id
                            quantity = item.quantity
                        }
                    }
                    .toTypedArray()
        }
    }

    /**
     * Deferred so that mapping, caching and the coupon check run on each subscription rather than
     * when the chain is built.
     */
    private fun cartResponseSingle(cartResponse: Cart): Single<OrderCart> {
        return Single.defer {
            val cart = CartResponseMapper(cartResponse)
            dataStore.put(CACHED_CART, cart)

            // Logged-in users get the cached cart immediately; guests get the same mapped cart
            // after the coupon refresh completes, even if that refresh stored a different cart.
            if (!loginRepository.isLoggedIn()) refreshCartCoupons(cart).toSingle { cart } else Single.just(cart)
        }
    }

    // Cart does not have valid coupons but interactor claims it is valid
    // Or Cart does have coupons but interactor claims they expired
    private fun refreshCartCoupons(cart: OrderCart): Completable {
        // Any status other than pending empties the Maybe, so the chain completes without fetching
        // offers, applying coupons or writing the cache.
        return Single.defer { cartTotalsSingle(cart) }
                .filter { status -> status == CartStatus.pending }
                .flatMap { couponInteractor.getAvailableCoupons().toMaybe() }
                .flatMapCompletable { availableCoupons ->
                    val coupons = cart.coupons.toList()
                    // A refresh is needed when the two sets differ by offer id, compared as
                    // strings. For example, with cart coupons {"7"} and offers {7, 9}, offer 9 has
                    // no coupon, so the last clause is true. Coupons {"7"} with offers {7} match,
                    // so no refresh.
                    val refreshCoupons = availableCoupons.any() && !coupons.any() ||
                            coupons.any() && !availableCoupons.any() ||
                            coupons.any { coupon ->
                                !availableCoupons.any { offer ->
                                    coupon.offerID == offer.offerId.toString()
                                }
                            } ||
                            availableCoupons.any { offer ->
                                !coupons.any { coupon ->
                                    offer.offerId.toString() == coupon.offerID
                                }
                            }

                    // Every available offer becomes an available coupon with no line item.
                    // applyCoupons sends them and caches the server's cart, while ignoreElements
                    // drops that cart from this Completable.
                    if (refreshCoupons) {
                        val newCoupons = availableCoupons.map {
                            Coupon().apply {
                                barCode = it.barcodeString
                                status = CouponStatus.available
                                lineItemID = null
                                offerID = it.offerId.toString()
                                imageUrl = null
                                title = it.offerTitle
                                subtitle = it.offerSubtitle
                                expirationDate = it.validDateDescription
                            }
                        }.toTypedArray()
                        applyCoupons(newCoupons, cart.id)
                                .ignoreElements()
                    } else {
                        // The coupons already match, so the cart is cached unchanged.
                        dataStore.put(CACHED_CART, cart)
                        Completable.complete()
                    }
                }
    }

    /**
     * This mapper and the next two have the same body; each call creates a new CartMapper.
     */
    private object ResponseToCartMapper : (Cart) -> OrderCart {
        override fun invoke(response: Cart): OrderCart {
            return CartMapper().toCart(response)
        }
    }

    private object ReorderCartMapper : (Cart) -> OrderCart {
        override fun invoke(response: Cart): OrderCart {
            return CartMapper().toCart(response)
        }
    }

    private object CartResponseMapper : (Cart) -> OrderCart {
        override fun invoke(response: Cart): OrderCart {
            return CartMapper().toCart(response)
        }
    }

    /**
     * Used inside doOnSuccess, so the thrown Throwable becomes the Single's error. Cart errors are
     * checked before the order number. The message is set on the inner Throwable, so the outer
     * message is that inner Throwable's toString().
     */
    private object SubmittedCartValidator : (OrderCart) -> Unit {
        override fun invoke(cart: OrderCart) {
            var problem: Throwable? = null

            if (cart.errors.isNotEmpty()) {
                problem = Throwable(Throwable("Cart not submitted due to one or more cart errors."))
            } else if (cart.globalOrderNumber.isNullOrBlank()) {
                problem =
                        Throwable(Throwable("A valid global order number was not received from the services."))
            }

            if (problem != null) {
                throw problem
            }
        }
    }

}

/**
 * The offers a cart can carry as coupons: the customer's offers of the coupon type.
 */
private fun CouponRepository.getAvailableCoupons(): Single<List<offers.Offer>> =
        getOffersByType(java.util.EnumSet.of(offers.Offer.OfferType.COUPON))
