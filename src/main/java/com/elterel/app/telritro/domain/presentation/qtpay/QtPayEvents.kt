package com.elterel.app.telritro.domain.presentation.qtpay

import offers.Offer

interface QtPayEvents {
    fun onPaymentCancelled()
    fun onPaymentResult(paymentOffer: Offer)
    fun onPaymentFailed()
    fun onPaymentSuccess()
    fun onPaymentDismissed()
    fun onPaymentClosed()
    fun onPaymentStarted()
    fun onPaymentReset()
    fun onPaymentRetry()
}
