/*
 * Drives the cart checkout screen: on creation it shows the current cart and its applied coupons,
 * then loads a reward banner by pairing the first saved offer with the loaded resource items. Each
 * Rx chain is added to the shared disposables, and every view call goes through view?. so it is
 * skipped when no view is attached. Errors from each source are reported to the view with their
 * own error code, while the final subscribers ignore failures. The other methods save or delete
 * offers, pass the cart id to updateFavoriteOrder, track the placed order with a pending count,
 * and close the screen.
 */
package com.elterel.app.telritro.domain.presentation.checkout

import android.util.Log
import resources.Announcement
import com.elterel.app.telritro.data.exceptions.MissingResourceException
import com.elterel.app.telritro.data.zipSafely
import com.elterel.app.telritro.domain.app.ImagePreloader
import com.elterel.app.telritro.domain.cart.CartRepository
import com.elterel.app.telritro.domain.cart.CouponStatus
import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.coupon.CouponRepository
import com.elterel.app.telritro.domain.maybeSchedulers
import com.elterel.app.telritro.domain.orderHistory.OrderHistoryRepository
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.singleSchedulers
import io.reactivex.schedulers.Schedulers
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import app.errors.ErrorCode
import io.reactivex.Maybe
import offers.Offer
import app.order.confirmation.OrderConfirmation
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CartCheckoutPresenter @Inject constructor(
    private val cartInteractor: CartRepository,
    private val orderHistoryInteractor: OrderHistoryRepository,
    private val couponInteractor: CouponRepository,
    private val resourceInteractor: ImagePreloader
) : BasePresenter<CheckoutView>(), CheckoutPresenterContract {

    // delay before the reward banner is shown
    private var showBannerDelayInMilliseconds: Long = 500L

    /**
     * Builds two Maybe sources and combines them with zipSafely. An empty saved-offer list is
     * filtered down to no offer, and resource items without a banner turn into a
     * MissingResourceException reported as QT9004.
     */
    private fun loadRewardBanner() {
        val couponMaybe = couponInteractor.savedOffers
                .filter { it.isNotEmpty() }
                .map { it.first() }
                .doOnError { throwable ->
                    view?.showError(ErrorCode.QT4005, throwable, false)
                }
        val bannerMaybe = resourceInteractor.getResourceItems()
                .filter { it.banner != null }
                .switchIfEmpty(Maybe.error(MissingResourceException("Missing offer banner")))
                .doOnError { throwable ->
                    view?.showError(ErrorCode.QT9004, throwable, false)
                }
        // The subscribe error handler is empty, so a failure is seen only through the doOnError
        // hooks above. The 500 ms wait runs on a new thread before maybeSchedulers is applied.
        disposables.add(zipSafely(couponMaybe, bannerMaybe,
                { offers: Offer, resources: Announcement -> Pair(offers, resources) })
                .delay(showBannerDelayInMilliseconds, TimeUnit.MILLISECONDS, Schedulers.newThread())
                .compose(maybeSchedulers())
                .subscribe({ (offer, resources) ->
                    val banner = resources.banner!!
                    // The offer is saved before the type check, so it is stored even when no
                    // banner is shown for it.
                    this.applyOffer(offer)
                    // Only offers of type GAME map to a banner; any other type shows nothing.
                    if (CheckoutBanner.fromOffer(offer) != null) {
                        // A null or empty banner url reports QT9004 and refreshes the totals
                        // instead of showing the banner.
                        if (banner.url.isNullOrEmpty()) {
                            view?.showError(ErrorCode.QT9004, MissingResourceException("Empty banner url"), false)
                            view?.refreshTotals()
                        } else {
                            view?.showBanner(offer, banner)
                        }
                    }
                }, { }))
    }

    /**
     * Saves the offer as a one-element list; a failure is shown to the view with QT4000.
     */
    private fun applyOffer(offer: Offer) {
        this.disposables.add(couponInteractor.saveOffers(kotlin.collections.listOf(offer))
                .compose(completableSchedulers())
                .subscribe({ }) { view?.showError(ErrorCode.QT4000, it, false) })
    }

    override fun clearCart() {
        val cart = cartInteractor.getCart()
        // Failures are ignored; the cart id is read at call time.
        this.disposables.add(cartInteractor.updateFavoriteOrder(cart.id)
                .compose(completableSchedulers())
                .subscribe({ }) { })
    }

    /**
     * Deletes the given offer from the saved offers; a failure shows QT4007 through doOnError, and
     * the empty error handler then swallows it.
     */
    fun addCoupon(offer: Offer) {
        this.disposables.add(couponInteractor.deleteOffers(kotlin.collections.listOf(offer))
                .doOnError { throwable -> view?.showError(ErrorCode.QT4007, throwable, false) }
                .compose(completableSchedulers())
                .subscribe({ }) { })
    }

    /**
     * Tracks a Paused event and closes the view.
     */
    fun exitCheckout() {
        cartInteractor.observeCart()
        analytics.track(AnalyticsEvent.Paused())
        view?.close()
    }

    /**
     * When offerId is null, neither the quantity nor the totals are updated.
     */
    fun applyOfferQuantity(offer: Offer) {
        offer.offerId?.let { quantity ->
            view?.showOfferQuantity(quantity.toInt())
            view?.refreshTotals()
        }
    }

    /**
     * The cart is read when this is called, not when the count arrives. OrderPlaced is sent on
     * success with the count, and on failure with a null count after a warning log.
     */
    fun trackOrderConfirmation(orderConfirmation: OrderConfirmation?) {
        val cart = cartInteractor.getCart()
        disposables.add(
                orderHistoryInteractor.getPendingOrderCount()
                        .compose(singleSchedulers())
                        .subscribe({ count ->
                            analytics.track(AnalyticsEvent.OrderPlaced(cart, orderConfirmation, count))
                        }, { e ->
                            Log.w("ConfirmPresenter", "Unable to get pending order count: ${e.localizedMessage}")
                            analytics.track(AnalyticsEvent.OrderPlaced(cart, orderConfirmation, null))
                        })
        )
    }

    /**
     * Shows the cart, then only coupons whose status is applied; with two coupons of which one is
     * applied, a list of one is shown. The coupon call is skipped when none match, and the banner
     * load starts last.
     */
    fun onCreate() {
        val cart = cartInteractor.getCart()
        view?.showCart(cart)

        val coupons = cart.applicableCoupons.filter {coupon ->
            coupon.status == CouponStatus.applied
        }
        if (coupons.any()) {
            view?.showAppliedCoupons(coupons)
        }
        loadRewardBanner()
    }
}
