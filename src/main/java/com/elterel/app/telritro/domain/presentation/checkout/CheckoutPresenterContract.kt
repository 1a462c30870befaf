package com.elterel.app.telritro.domain.presentation.checkout

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

/**
 * Presenter contract bound to CheckoutView; clearCart marks the current order favorite.
 */
interface CheckoutPresenterContract : MvpPresenter<CheckoutView> {
    fun clearCart()
}
