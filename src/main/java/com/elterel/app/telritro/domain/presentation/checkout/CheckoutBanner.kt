/*
 * Maps an offer to a checkout banner kind; only GAME offers get GAME_BANNER, and every other type
 * gets null.
 */
package com.elterel.app.telritro.domain.presentation.checkout

import offers.Offer

enum class CheckoutBanner {
    GAME_BANNER;

    companion object {
        fun fromOffer(offer: Offer): CheckoutBanner? {
            return when (offer.offerType) {
                Offer.OfferType.GAME -> GAME_BANNER
                else -> null
            }
        }
    }
}
