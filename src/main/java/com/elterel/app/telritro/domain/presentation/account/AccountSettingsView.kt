/*
 * View contract for account settings: an error state, a notification switch, payment selection
 * from saved cards with a non-null default, two favorite toggles, three dialogs, loading and a
 * saved message.
 */
package com.elterel.app.telritro.domain.presentation.account

import app.payment.PaymentSummary
import com.elterel.app.telritro.domain.presentation.base.MvpView

interface AccountSettingsView : MvpView {
    fun showAccountError()
    fun setNotificationEnabled(enabled: Boolean)
    fun showSelectedOption(savedCards: List<PaymentSummary>, defaultCard: PaymentSummary)
    fun setToggles(favoriteOrder: Boolean, favoriteLocation: Boolean)
    fun showLogoutDialog()
    fun showNotificationDialog()
    fun showDeleteDialog()

    fun showLoading()

    fun showSavedMessage()

}
