/*
 * Presenter contract: fill the detail view from an offer model, then open the offer's link on
 * request.
 */
package com.elterel.app.telritro.domain.presentation.offers.detail

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import com.elterel.app.telritro.domain.presentation.offers.OfferViewModel

interface OfferDetailPresenter : MvpPresenter<OfferDetailView> {
    fun showDeal(deal: OfferViewModel)
    fun openOffer()
}
