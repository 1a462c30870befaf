package com.elterel.app.telritro.domain.presentation.offers

/**
 * Enum to specify which screen/list we are loading for.
 */
enum class OffersType {
    /**
     * DEAL loads redeemable offers once. COUPON also reloads on redeemed ids.
     */
    DEAL,
    COUPON
}
