/*
 * Defines what the coupon screen must do for its presenter: close itself and show a coupon list.
 */
package com.elterel.app.telritro.domain.presentation.checkout.coupons

import com.elterel.app.telritro.domain.cart.Coupon
import com.elterel.app.telritro.domain.presentation.base.MvpView

interface CouponsView : MvpView {
	fun finish()
	fun showCoupons(coupons: List<Coupon>)
}
