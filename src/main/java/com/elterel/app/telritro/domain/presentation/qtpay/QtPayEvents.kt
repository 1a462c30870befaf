/*
 * Declares the user actions a QtPay screen reports, such as toggling an offer, verifying,
 * enrolling or logging in.
 */
package com.elterel.app.telritro.domain.presentation.qtpay

import offers.Offer

interface QtPayEvents {
    fun onCreateAccount()
    fun onToggleOffer(paymentOffer: Offer)
    fun onVerify()
    fun onCompleteSetup()
    fun onRecentTransaction()
    fun navigateToOffers()
    fun onEnroll()
    fun toggleQrCodeIsExpanded()
    fun onLogin()
}
