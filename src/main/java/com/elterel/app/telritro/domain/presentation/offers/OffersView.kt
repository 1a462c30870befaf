/*
 * View that refreshes offers, lists them, or shows a no-offers state.
 */
package com.elterel.app.telritro.domain.presentation.offers

import com.elterel.app.telritro.domain.presentation.base.MvpView

interface OffersView : MvpView {
  fun refreshOffers()
  fun showOffers(offers: List<OfferViewModel>)
  fun showNoOffers()
}
