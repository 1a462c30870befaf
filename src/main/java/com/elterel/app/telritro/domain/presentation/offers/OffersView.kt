package com.elterel.app.telritro.domain.presentation.offers

import com.elterel.app.telritro.domain.presentation.base.MvpView

interface OffersView : MvpView {
  fun showEmpty()
  fun showCoupons(coupons: MutableList<OfferViewModel>)
  fun hideEmpty()
}
