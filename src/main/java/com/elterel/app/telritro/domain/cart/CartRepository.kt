/*
 * Declares the cart operations in RxJava types. Single serves one-shot loads, scheduling and
 * submission, and Completable serves updates that report only success or failure. Observable
 * carries mutations and cart streams, and Maybe carries a cart state that may be absent. Most
 * calls that take a cart id accept null for it. Synchronous calls such as getCart(), isCartCached
 * and hasCart sit beside the reactive ones.
 */
package com.elterel.app.telritro.domain.cart

import app.checkout.request.Payment
import com.elterel.app.telritro.data.menu.PickupTime
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import app.cart.CarColor
import app.cart.CarMake
import app.cart.CarType

interface CartRepository {
    fun getCart(cartId: Int?): Single<OrderCart>
    fun getPickupType(store: StoreLocationViewModel, pickupTime: PickupTime): PickupType
    fun setCartCount(count: Int)
    fun getCartErrors(): Array<CartItemError>?
    fun clearCartItems(cartId: Int?): Completable
    fun updateFavoriteOrder(cartId: Int?): Completable
    fun deleteFavoriteOrder(): Completable
    fun isCartCached(): Boolean
    fun clearLocalCart()
    fun addCartItem(cartItem: CartItem, cartId: Int?): Observable<OrderCart>
    fun updateLineItem(cartItem: CartItem, lineItemId: Int, cartId: Int?): Observable<OrderCart>
    fun observeCart(): Observable<OrderCart>
    /**
     * Synchronous counterpart of getCart(cartId), returning an OrderCart directly instead of a
     * Single.
     */
    fun getCart(): OrderCart
    fun hasCartChanged(cart: OrderCart): Boolean
    fun isCartValid(cart: OrderCart): Boolean
    fun updateCurbsideInfo(cartId: Int?,
                           pickupType: PickupType,
                           location: String?,
                           carColor: CarColor?,
                           carType: CarType?,
                           carMake: CarMake?): Completable
    fun updatePickupType(pickupType: PickupType): Completable

    fun removeCartItem(cartItem: CartItem): Observable<OrderCart>

    fun schedulePickup(store: StoreLocationViewModel, pickupOption: PickupType, pickupTime: String): Single<OrderCart>
    fun submitOrder(firstName: String, lastName: String,
                    email: String, phoneNumber: String,
                    tokenizedPayment: Payment): Single<OrderCart>

    fun applyCoupons(coupons: Array<Coupon>): Observable<OrderCart>
    fun hasCart(cartId: Int): Boolean
    /**
     * Maybe can complete without emitting when there is no cart state.
     */
    fun observeCartState(): Maybe<OrderCart>
    fun observeCartEmpty(cartId: Int?): Observable<Boolean>
}
