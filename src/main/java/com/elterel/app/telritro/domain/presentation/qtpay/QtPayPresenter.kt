/*
 * Presenter contract for QtPay, adding payment-option loading and coupon submission to the base
 * presenter and lifecycle delegate.
 */
package com.elterel.app.telritro.domain.presentation.qtpay

import app.payment.card.CouponRequest
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import com.elterel.app.telritro.ui.shared.LifecycleDelegate

interface QtPayPresenter : MvpPresenter<QtPayView>, LifecycleDelegate {
    fun loadPaymentOptions()
    fun submitPayment(couponRequest: CouponRequest)
}
