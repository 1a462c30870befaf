/*
 * Declares what CartCheckoutPresenter asks of its view: showing the cart, applied coupons, an
 * offer banner and an offer quantity, refreshing totals, and closing.
 */
package com.elterel.app.telritro.domain.presentation.checkout

import resources.AnnouncementBanner
import com.elterel.app.telritro.domain.cart.Coupon
import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.domain.presentation.base.MvpView
import offers.Offer

interface CheckoutView : MvpView {
    fun showCart(cart: OrderCart)
    fun showBanner(offer: Offer, banner: AnnouncementBanner)
    fun showAppliedCoupons(coupons: List<Coupon>)
    fun refreshTotals()
    fun showOfferQuantity(quantity: Int)
    fun close()
}
