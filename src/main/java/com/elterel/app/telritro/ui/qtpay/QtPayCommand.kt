/*
 * Defines QtPay commands: one holds an optional payment token and builds a coupon request, the
 * other reports location and camera availability.
 */
package com.elterel.app.telritro.ui.qtpay

import app.payment.card.CouponRequest
import app.payment.card.PaymentTokenInfo
import offers.Offer

sealed class QtPayCommand {
    class PaymentTokenState(val paymentToken: PaymentTokenInfo?) : QtPayCommand() {
        /**
         * Offers with a null barcode are dropped and non-digits are stripped, so "12-34 5" becomes
         * "12345". A null token leaves token and qtQRVersion null.
         */
        fun buildPaymentRequest(selectedOffers: List<Offer>): CouponRequest {
            return CouponRequest(
                token = paymentToken?.token,
                offerIds =
                selectedOffers
                    .mapNotNull { it.barcodeDisplayString }
                    .map { it.filter(Char::isDigit) },
                qtQRVersion = paymentToken?.qtQRVersion)
        }
    }

    class DeviceCapabilities(val hasLocation: Boolean, val hasCamera: Boolean) : QtPayCommand()
}
