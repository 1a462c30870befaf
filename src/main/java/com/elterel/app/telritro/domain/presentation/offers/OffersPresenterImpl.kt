/*
 * Drives an offers screen from the login state, the account verification state and a cached
 * feature flag, and redeems coupons by barcode. Each method starts one Rx chain, adds it to the
 * inherited disposables and reports back only through view calls, which are skipped while no view
 * is attached. Failures while reading the verification state are only logged.
 */
package com.elterel.app.telritro.domain.presentation.offers

import android.util.Log
import com.elterel.app.telritro.data.coupon.models.RewardKouponException
import com.elterel.app.telritro.data.util.RxCacheShelf
import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.domain.completableLoading
import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.coupon.CouponRepository
import com.elterel.app.telritro.domain.login.LoginStatusChecker
import com.elterel.app.telritro.domain.login.VerificationStatus
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.singleSchedulers
import app.errors.ErrorCode
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers

class OffersPresenterImpl @Inject constructor(
        private val loginInteractor: LoginStatusChecker,
        private val accountInteractor: AccountManager,
        private val couponInteractor: CouponRepository,
        private val rxShelf: RxCacheShelf
) : BasePresenter<OfferDetailView>(), OfferDetailPresenterView {
  /**
   * Shows the third empty state when no user is logged in, and does nothing for a logged-in user.
   */
  private fun checkLoggedIn() {
    if (loginInteractor.isLoggedIn().not())
      view?.showEmptyState3()
  }

  /**
   * Looks up the barcode, then redeems the coupon it finds. doFinally calls showRetry after
   * success, after error and after disposal alike.
   */
  override fun showMessage(barcode: String) {

    disposables.add(
            couponInteractor
                    .findByBarcode(barcode)
                    .observeOn(Schedulers.newThread())
                    .flatMapCompletable { couponInteractor.redeemBarcode(it) }
                    .compose(completableSchedulers())
                    .compose(completableLoading(view))
                    .doFinally { view?.showRetry() }
                    .subscribe(
                            {
                              view?.showOffer(OfferTab.Coupons)
                            },
                            {
                              // A RewardKouponException passes its message to showBarcode, and an
                              // empty string stands in when that message is null. Every other
                              // error is reported as QT4012.
                              if (it is RewardKouponException) {
                                view?.showBarcode(it.message ?: "")
                              } else {
                                view?.onRequestError(ErrorCode.QT4012, it)
                              }
                            }
                    )
    )
  }

  override fun showLoading() {

    with(disposables) {
      // Reads the barcode scanner flag from the cache shelf, where a missing value counts as
      // false. So showRetry runs only for a logged-in user whose flag is true and whose state is
      // VERIFIED.
      add(rxShelf.getShelfItem("feature_barcode_scanner")
              .flatMapMaybe { it.get(Boolean::class.java) }
              .defaultIfEmpty(false)
              .filter { loginInteractor.isLoggedIn() && it }
              .flatMapSingle { accountInteractor.observeAuthState() }
              .compose(singleSchedulers())
              .filter { it == VerificationStatus.VERIFIED }
              .subscribe(
                      { view?.showRetry() },
                      { Log.e("Offers", "Error retrieving user verification state", it) }
              ))
    }

  }

  override fun hideLoading() {
    checkLoggedIn()
    // Reacts only for a logged-in user who is not VERIFIED. NEEDS_REVERIFY gives setLoading(true),
    // any other unverified state gives setLoading(false), and VERIFIED gives no call at all.
    disposables
            .add(
                    accountInteractor
                            .observeAuthState()
                            .compose(singleSchedulers())
                            .filter { loginInteractor.isLoggedIn() && it != VerificationStatus.VERIFIED }
                            .subscribe(
                                    { view?.setLoading(it == VerificationStatus.NEEDS_REVERIFY) },
                                    { Log.e("Offers", "Error retrieving user verification state", it) }
                            )
            )

  }
}
