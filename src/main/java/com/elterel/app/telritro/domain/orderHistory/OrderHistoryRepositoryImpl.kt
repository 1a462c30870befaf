/*
 * Builds order-history results from CartService records. The pending-order queries keep only
 * submitted orders whose pickup time is within the last 24 hours, look up each one's cart, and
 * keep carts whose store has check-in enabled. The pending order is the one with the earliest
 * pickup. Full history maps every record with its cart into summaries and stores the list under
 * one cache key, which is reused for up to five minutes.
 */
package com.elterel.app.telritro.domain.orderHistory

import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.domain.cart.Cart
import com.elterel.app.telritro.domain.cart.CartService
import com.elterel.app.telritro.domain.cart.CartStatus
import com.elterel.app.telritro.domain.cart.PendingOrder
import orders.OrderMapper
import orders.OrderRecord
import orders.OrderSummaryMapper
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.Maybe
import io.reactivex.Single

class OrderHistoryRepositoryImpl @Inject constructor(
        private val cartRepository: CartService,
        private val dataStore: ApplicationCache
) : OrderHistoryRepository {

    /**
     * True only when both checks pass; for example, a submitted order picked up 23 hours ago
     * counts, one picked up 25 hours ago does not.
     */
    private fun isRecentlySubmitted(orderHistory: OrderRecord): Boolean {
        //submitted, with a pickup time no more than 24 hours ago
        val cal = Calendar.getInstance()
        // cal.time is an absolute instant, so the zone does not move the 24-hour cutoff.
        cal.timeZone = TimeZone.getTimeZone("UTC")
        cal.add(Calendar.HOUR, -24)
        val pickupDate = parsePickupTime(orderHistory.pickupTime)
        val isRecent = pickupDate.after(cal.time)
        // Status is compared with the enum ordinal, so reordering CartStatus constants changes
        // which records match.
        val isSubmitted = orderHistory.status == CartStatus.submitted.ordinal

        return (isSubmitted && isRecent)
    }

    /**
     * Zone-less timestamps are read as UTC; text that does not parse throws, which fails the
     * calling stream.
     */
    private fun parsePickupTime(pickupTime: String): Date {

        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.parse(pickupTime)
    }


    /**
     * False when the caller passes false or the key is absent, so the cart-service path runs and
     * rewrites the cache.
     */
    private fun shouldUseCache(useCache: Boolean): Boolean {
        // cached history is used for at most five minutes
        val condition = useCache && dataStore.exists("cache_order_history") &&
                !dataStore.isOlderThan("cache_order_history", 5, TimeUnit.MINUTES)

        return condition
    }

    private fun getCachedOrderHistory(): Single<List<Cart>> {
        // A missing or null cached value yields an empty list rather than an error.
        val cachedCarts = dataStore.get("cache_order_history", Array<Cart>::class.java)?.toCollection(ArrayList())
                ?: ArrayList()
        return Single.just(cachedCarts)
    }

    /**
     * Flattens each emitted list and gathers the matching records into one list once the source
     * completes.
     */
    private fun fetchOrderHistory(): Single<List<OrderRecord>> =
            cartRepository.observeCartTotals()
                    .flatMap { Observable.fromIterable(it) }
                    .filter { isRecentlySubmitted(it) }
                    .toList()

    override fun clearCache() {
        // Removing the key makes shouldUseCache false until getOrderHistory writes it again.
        dataStore.clear("cache_order_history")
    }

    /**
     * The count is of carts that pass the store filter, not of records; flatMap runs the getCart
     * lookups concurrently.
     */
    override fun getPendingOrderCount(): Single<Int> {
        return fetchOrderHistory()
                .flatMapObservable { Observable.fromIterable(it) }
                .flatMap {
                    cartRepository.getCart(it.cartId)
                            .toObservable()
                }
                .filter {
                    // Copying store into a local allows the smart cast before reading
                    // checkInEnabled.
                    val store = it.store
                    store != null && store.checkInEnabled
                }
                .count().map { it.toInt() }
    }

    /**
     * Completes empty when no recent submitted order has a check-in store.
     */
    override fun getPendingOrder(): Maybe<PendingOrder> {
        return fetchOrderHistory()
                .flatMapObservable { Observable.fromIterable(it) }
                .sorted { o1, o2 -> compareValues(parsePickupTime(o1.pickupTime), parsePickupTime(o2.pickupTime)) }
                .concatMap {
                    cartRepository.getCart(it.cartId)
                            .toObservable()
                }
                .filter {
                    val store = it.store
                    store != null && store.checkInEnabled
                }
                .map { OrderMapper().map(it) }
                .firstElement()

    }

    override fun getOrderHistory(useCache: Boolean): Single<List<Cart>> {
        return if (shouldUseCache(useCache))
            getCachedOrderHistory()
        else
            cartRepository.observeCartTotals()
                    .flatMap { Observable.fromIterable(it) }
                    .flatMap { order ->
                        cartRepository.getCart(order.cartId)
                                .map {
                                    // flatMap may interleave the cart lookups, so summary order
                                    // can differ from the record order.
                                    OrderSummaryMapper().map(order, it)
                                }.toObservable()
                    }.toList()
                    .map {
                        // Stored as a side effect, so a later getOrderHistory(true) within five
                        // minutes returns this list.
                        dataStore.put("cache_order_history", it)
                        it
                    }
    }
}
