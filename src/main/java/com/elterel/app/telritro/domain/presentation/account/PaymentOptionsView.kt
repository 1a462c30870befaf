package com.elterel.app.telritro.domain.presentation.account

import com.elterel.app.telritro.domain.presentation.base.MvpView
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel

/**
 * The favorite-stores screen that FavoriteLocationsPresenter drives.
 */
interface PaymentOptionsView : MvpView {
    /** Shows the favorite stores in their saved order. */
    fun showPaymentOptions(data: List<StoreLocationViewModel>)

    /** Confirms that the new order of the favorites was saved. */
    fun showEmptyState2()
}
