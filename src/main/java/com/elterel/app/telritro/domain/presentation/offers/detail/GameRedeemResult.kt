/*
 * Pairs a win or lose outcome with the redeemed offer's details.
 */
package com.elterel.app.telritro.domain.presentation.offers.detail

import offers.Offer

data class GameRedeemResult(val result: GameOutcome, val offerDetail: Offer) {
    enum class GameOutcome {
        WIN, LOSE
    }
}
