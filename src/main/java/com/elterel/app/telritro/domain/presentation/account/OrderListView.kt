package com.elterel.app.telritro.domain.presentation.account

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel

/**
 * Presenter side of the favorite-stores screen (FavoriteLocationsPresenter).
 */
interface OrderListView : MvpPresenter<PaymentOptionsView> {
    /** Loads the favorite stores. */
    fun onCreate()

    /** Saves the favorites in the order given. */
    fun showOrderList(data: List<StoreLocationViewModel>)

    /** Removes the favorite store with this id. */
    fun showOrderCount(count: Int)
}
