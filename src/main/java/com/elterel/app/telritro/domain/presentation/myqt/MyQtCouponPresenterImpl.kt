/*
 * Activates a stored offer by id through four chained repository steps, and each step that fails
 * shows its own error code on the view.
 */
package com.elterel.app.telritro.domain.presentation.myqt

import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.coupon.CouponRepository
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import app.errors.ErrorCode
import javax.inject.Inject

class MyQtCouponPresenterImpl @Inject constructor(
        private val couponInteractor: CouponRepository
) : BasePresenter<MyQtCouponView>(),
        MyQtCouponPresenter {
  override fun activateOffer(offerId: Int?) {
    // A null id, or an id with no stored offer, ends the call without any view update.
    if (offerId == null) return
    couponInteractor.getOfferById(offerId)?.let { offer ->
      disposables.apply {
        // The steps run strictly in order: save, remove, activate, delete. An error skips every
        // later step and fires only the failing step's doOnError, so a failed removeOffer shows
        // QT4001 and never reaches activateOffer. The empty subscribe callbacks leave all
        // reporting to those doOnError calls.
        add(couponInteractor.saveOffers(listOf(offer))
                .doOnError { view?.showError(ErrorCode.QT4000, it, false) }
                .andThen(couponInteractor.removeOffer(offer)
                        .doOnError { view?.showError(ErrorCode.QT4001, it, false) })
                .andThen(couponInteractor.activateOffer(offer)
                        .doOnError { view?.showError(ErrorCode.QT4002, it, false) })
                .andThen(couponInteractor.deleteOffers(listOf(offer))
                        .doOnError { view?.showError(ErrorCode.QT4007, it, false) })
                .compose(completableSchedulers())
                .subscribe({}, {})
        )
      }
    }
  }
}
