/*
 * Declares the item-detail operations. loadItem returns an RxJava Single, imported as LoadTask,
 * which delivers one result or an error. Loading a cart line item, updating a line item and adding
 * to the cart return Observable streams.
 */
package com.elterel.app.telritro.domain.menu.detail

import app.menu.rules.ItemDetail
import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.domain.presentation.order.menu.detail.ExtraMenuOption
import io.reactivex.Observable
import io.reactivex.Single as LoadTask

interface ItemDetailService {

    fun loadItem(id: Int): LoadTask<ItemDetail>

    fun loadLineItem(lineItemId: Int, cartId: Int?, storeId: Int): Observable<ItemDetail>

    fun bind(item: ItemDetail, model: ExtraMenuOption)

    fun updateCartItem(itemDetailViewModel: ItemDetail, lineItemId: Int): Observable<OrderCart>

    /**
     * For a newly configured menu item, add it to the current cart
     */
    fun addToCart(itemDetailViewModel: ItemDetail): Observable<OrderCart>

}
