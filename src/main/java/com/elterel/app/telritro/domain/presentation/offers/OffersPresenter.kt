/*
 * Presenter contract that starts the offers screen and loads offers of one type.
 */
package com.elterel.app.telritro.domain.presentation.offers

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

interface OffersPresenter : MvpPresenter<OffersView> {
  fun start()
  fun loadOffers(type: OffersType)
}
