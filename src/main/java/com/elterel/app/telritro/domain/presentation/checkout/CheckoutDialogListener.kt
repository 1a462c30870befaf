/*
 * Callbacks for a checkout dialog being confirmed, cancelled or dismissed.
 */
package com.elterel.app.telritro.domain.presentation.checkout

interface CheckoutDialogListener {
    fun onConfirm()
    fun onCancel()
    fun onDismiss()
}
