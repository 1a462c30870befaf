/*
 * Presenter contract for loading redeemable offers and redeeming one by id.
 */
package com.elterel.app.telritro.domain.presentation.base

interface CouponOfferContract : MvpPresenter<CouponOfferView> {
    fun loadOffers()
    fun redeemOffer(offerId: Int)
}
