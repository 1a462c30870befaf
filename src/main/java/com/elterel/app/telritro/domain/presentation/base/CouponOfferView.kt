/*
 * View that shows a resource with its offer and handles an offer click.
 */
package com.elterel.app.telritro.domain.presentation.base

import offers.Offer
import resources.ImmediateGameResource

interface CouponOfferView : MvpView {
    fun showRedeemableOffer(resourceItem: ImmediateGameResource, offer: Offer)
    fun onOfferClicked(offerId: Int?)
}
