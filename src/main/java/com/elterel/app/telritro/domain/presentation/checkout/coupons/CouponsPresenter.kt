/*
 * Declares the presenter contract for the coupon screen: creating, closing and toggling one
 * coupon.
 */
package com.elterel.app.telritro.domain.presentation.checkout.coupons

import com.elterel.app.telritro.domain.cart.Coupon
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

interface CouponsPresenter : MvpPresenter<CouponsView> {

	fun onCreate()
	fun closeCoupons()
	fun toggleCoupon(index: Int, item: Coupon)

}
