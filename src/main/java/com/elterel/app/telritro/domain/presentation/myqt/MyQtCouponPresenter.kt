/*
 * Presenter contract for activating one offer from a possibly null id.
 */
package com.elterel.app.telritro.domain.presentation.myqt

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

interface MyQtCouponPresenter : MvpPresenter<MyQtCouponView> {
  fun activateOffer(offerId: Int?)
}
