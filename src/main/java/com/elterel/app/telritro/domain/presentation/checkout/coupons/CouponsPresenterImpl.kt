/*
 * Shows the cart's applicable coupons and applies a changed selection. toggleCoupon flips one
 * coupon's status, sends the whole coupon array to the cart repository, and redraws the list from
 * the cart the repository returns. The subscription is kept in disposables from BasePresenter.
 */
package com.elterel.app.telritro.domain.presentation.checkout.coupons

import com.elterel.app.telritro.domain.RxSchedulers
import com.elterel.app.telritro.domain.cart.CartRepository
import com.elterel.app.telritro.domain.cart.Coupon
import com.elterel.app.telritro.domain.cart.CouponStatus
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import javax.inject.Inject

class CouponsPresenterImpl @Inject constructor(private val cartInteractor: CartRepository) : BasePresenter<CouponsView>(), CouponsPresenter {

	override fun closeCoupons() {
		view?.finish()
	}

	override fun onCreate() {
		view?.showCoupons(cartInteractor.getCart().applicableCoupons)
	}

	override fun toggleCoupon(index: Int, item: Coupon) {
		// toTypedArray copies only references, so setting status below changes the Coupon objects
		// in the list that getCart returned.
		val arrayOfCoupons = cartInteractor.getCart().applicableCoupons.toTypedArray()

		var indexToChange = -1
		for ((i, o) in arrayOfCoupons.withIndex()) {
			if (o.offerID == item.offerID) {
				indexToChange = i
				break
			}
		}
		// The new status is taken from item, not the stored coupon: applied becomes
		// couldBeApplied, and any other status becomes applied.
		arrayOfCoupons[indexToChange].status = if (item.status == CouponStatus.applied) CouponStatus.couldBeApplied else CouponStatus.applied

		view?.showEmptyState()
		disposables.add(
				cartInteractor.applyCoupons(arrayOfCoupons)
						.compose(RxSchedulers.observableSchedulers())
						.subscribe(
								{ cart ->
									val coupons = cart.applicableCoupons
									view?.showCoupons(coupons)
									view?.showProgress2()
								},
								{
									view?.showToast("Error applying coupon")
									view?.showProgress2()
								}))


	}
}
