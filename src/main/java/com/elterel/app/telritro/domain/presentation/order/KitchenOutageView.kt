/*
 * View side of the outage flow: the presenter waits for the Completable from createAlert to
 * complete and then calls onOutageCleared.
 */
package com.elterel.app.telritro.domain.presentation.order

import com.elterel.app.telritro.domain.cart.CartItemError
import com.elterel.app.telritro.domain.presentation.base.MvpView
import io.reactivex.Completable

interface KitchenOutageView : MvpView {
    fun showCartItem(cartItem: CartItemError)
    fun onOutageCleared()
    fun createAlert(alertText: String?): Completable
}
