package com.elterel.app.telritro.domain.presentation.account

/**
 * The saved-payments screen: its host is an AccountSettingsView whose presenter (AccountPaymentPresenter)
 * also takes the clicks of the payment list (SavedPaymentFragment and its composables).
 */
interface SavePaymentContract {

    /** Screens the list's buttons lead to; the host implements it beside AccountSettingsView. */
    interface Navigator {
        fun showAddPayment()
        fun showBimEnrollment()
        fun showBimInfo()
    }

    /** Clicks of the payment list. */
    interface ButtonDelegate {
        fun onAddPayment()
        fun onRemovePayment(paymentId: String?)
        fun onBimSetup()
        fun onBimSecondaryAction()
        fun onRetryBimSetup()
    }
}
