/*
 * Declares cart operations in RxJava types, taking request objects such as CheckoutRequest,
 * VehicleDetailsUpdate and CartPickupParams. Calls that change cart contents return
 * Observable<OrderCart>. Creation, reorder and submission return Single<OrderCart>. Check-in,
 * pickup type and favorite changes return Completable.
 */
package com.elterel.app.telritro.domain.cart

import app.checkout.request.CartPickupParams
import app.checkout.request.CheckoutRequest
import app.checkout.request.VehicleDetailsUpdate
import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.Single
import orders.OrderRecord

interface CartService {
    fun isCartLoaded(): Boolean
    fun getCart(cartId: Int?): Single<OrderCart>
    fun invalidateCart()
    fun getCart(): OrderCart
    fun addCartItem(cartItem: CartItem, cartId: Int?): Observable<OrderCart>
    fun observeCartTotals(): Observable<List<OrderRecord>>
    fun updateLineItem(cartItem: CartItem, lineItemId: Int, cartId: Int?): Observable<OrderCart>
    fun clearCart(cartId: Int?): Observable<OrderCart>
    fun applyCoupons(coupons: Array<Coupon>, cartId: Int?): Observable<OrderCart>

    fun removeCartItem(cartItem: CartItem, cartId: Int?): Observable<OrderCart>

    fun updateFavoriteOrder(cartId: Int?): Completable
    fun deleteFavoriteOrder(): Completable
    /**
     * Takes the pickup time and store offset as strings plus a forceTender flag, and emits the new
     * cart once.
     */
    fun createCartForStore(storeId: Int, menuId: Int, pickupTime: String, storeOffset: String,
                           pickupType: PickupType, forceTender: Boolean): Single<OrderCart>

    fun submitCart(paymentRequest: CheckoutRequest, cartId: Int?): Single<OrderCart>
    fun reorderCart(cartId: Int?, forceTender: Boolean): Single<OrderCart>

    fun checkIn(onLotDetails: VehicleDetailsUpdate, cartId: Int?): Completable
    fun updatePickupType2(cartId: Int?, updatePickupTypeRequest: CartPickupParams): Completable
}
