/*
 * Presenter contract to redeem an offer by id, tagging analytics with an origination.
 */
package com.elterel.app.telritro.domain.presentation.offers.detail

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

interface RedeemPresenter : MvpPresenter<RedeemView> {
    fun redeemOffer(offerId: Int)
    fun setOrigination(origination: String)
}
