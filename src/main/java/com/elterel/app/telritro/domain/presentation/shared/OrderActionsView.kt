/*
 * Declares how a screen responds to order actions: it shows store details or an alert, or plain
 * messages and errors.
 */
package com.elterel.app.telritro.domain.presentation.shared

import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel

interface OrderActionsView {
    fun showOrderDetails(store: StoreLocationViewModel)
    fun showOrderAlert(store: StoreLocationViewModel)
    fun showMessage(message: String)
    fun showError(message: String)
}
