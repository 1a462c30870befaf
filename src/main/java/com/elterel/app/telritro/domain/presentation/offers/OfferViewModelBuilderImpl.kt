/*
 * Turns an Offer into an OfferViewModel, replacing null text with empty strings and a null id with
 * -1. map and buildRedeemed fill the same fields. buildRedeemed also sets isGreenDot when the
 * offer's id is in the given list, while map leaves it false.
 */
package com.elterel.app.telritro.domain.presentation.offers

import android.text.Html
import javax.inject.Inject
import offers.Offer

class OfferViewModelBuilderImpl @Inject
constructor() : OfferItemMapper {

  // The disclaimer is HTML, rendered in legacy mode so that tags are stripped and entities are
  // decoded; a null disclaimer gives an empty string.
  private fun extractDescription(offer: Offer): String {
    return Html.fromHtml(offer.offerDisclaimer.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
        ?.toString()
        .orEmpty()
  }

  // offerUrl is used unless it is null or blank. For example, offerUrl " " with promotionActionUrl
  // "x" yields "x".
  override fun map(offer: Offer): OfferViewModel {
    return OfferViewModel(
        offer.offerId ?: -1,
        offer.offerTitle.orEmpty(),
        offer.offerSubtitle.orEmpty(),
        offer.validDateDescription.orEmpty(),
        offer.secondaryImage.orEmpty(),
        offer.barcodeImage.orEmpty(),
        offer.barcodeDisplayString.orEmpty(),
        extractDescription(offer),
        offer.offerCount,
        if (!offer.offerUrl.isNullOrBlank()) offer.offerUrl else offer.promotionActionUrl.orEmpty(),
        offer.offerType
    )
  }

  // A null offerId is looked up as null rather than -1, so it matches nothing in the list.
  override fun buildRedeemed(offer: Offer, justRedeemedIds: List<Int>): OfferViewModel {
    return OfferViewModel(
        offer.offerId ?: -1,
        offer.offerTitle.orEmpty(),
        offer.offerSubtitle.orEmpty(),
        offer.validDateDescription.orEmpty(),
        offer.secondaryImage.orEmpty(),
        offer.barcodeImage.orEmpty(),
        offer.barcodeDisplayString.orEmpty(),
        extractDescription(offer),
        offer.offerCount,
        if (!offer.offerUrl.isNullOrBlank()) offer.offerUrl else offer.promotionActionUrl.orEmpty(),
        offer.offerType,
        justRedeemedIds.contains(offer.offerId)
    )
  }
}
