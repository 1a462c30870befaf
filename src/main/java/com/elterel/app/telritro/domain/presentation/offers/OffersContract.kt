package com.elterel.app.telritro.domain.presentation.offers

/**
 * The offers tab and the coupon and deal lists it hosts.
 */
interface OffersContract {
    /**
     * The offers tab itself; a list passes a tapped offer's id up to it through showOfferCount.
     */
    interface OffersView : OfferDetailView
}
