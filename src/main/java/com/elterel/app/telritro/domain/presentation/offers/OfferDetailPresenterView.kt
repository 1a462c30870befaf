package com.elterel.app.telritro.domain.presentation.offers

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

/**
 * Presenter interface for the offer detail screen.
 */
interface OfferDetailPresenterView : MvpPresenter<OfferDetailView> {

    fun showMessage(message: String)

    /**
     * Each call should be matched by one hideLoading call.
     */
    fun showLoading()

    fun hideLoading()
}
