/*
 * Declares the order-history contract: clearing cached history, counting and fetching pending
 * orders, and loading history with an optional cache.
 */
package com.elterel.app.telritro.domain.orderHistory

import com.elterel.app.telritro.domain.cart.Cart
import com.elterel.app.telritro.domain.cart.PendingOrder
import io.reactivex.Maybe
import io.reactivex.Single

interface OrderHistoryRepository {
    fun clearCache()
    fun getPendingOrderCount(): Single<Int>
    fun getPendingOrder(): Maybe<PendingOrder>
    fun getOrderHistory(useCache: Boolean): Single<List<Cart>>
}
