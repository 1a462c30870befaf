/*
 * Callbacks for checkout actions: cancel, loading, error, empty state and quantity.
 */
package com.elterel.app.telritro.domain.presentation.checkout

interface CheckoutActionsListener {
    fun onCancel()
    fun showLoading()
    fun showError()
    fun showEmptyState()
    fun showQuantity(quantity: Int)
    fun hideLoading()
}
