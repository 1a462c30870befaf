/*
 * Callbacks for order selection events. Only onOrderChanged and onBack must be implemented; the
 * others default to no-ops.
 */
package com.elterel.app.telritro.ui.util

import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel

interface OrderListener {
    fun onOrderChanged(order: StoreLocationViewModel)
    fun onSelectionCleared() {}
    fun onOrderCancelled() {}
    fun onOrderPlaced() {}
    fun onBack()
}
