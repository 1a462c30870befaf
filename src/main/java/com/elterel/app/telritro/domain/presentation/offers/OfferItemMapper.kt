/*
 * Turns offers into view models, either plainly or marked as redeemed using the given ids.
 */
package com.elterel.app.telritro.domain.presentation.offers

import offers.Offer

interface OfferItemMapper {
  fun map(offer: Offer): OfferViewModel
  fun buildRedeemed(offer: Offer, justRedeemedIds: List<Int>): OfferViewModel
}
