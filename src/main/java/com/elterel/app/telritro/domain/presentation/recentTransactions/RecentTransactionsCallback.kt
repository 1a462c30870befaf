/*
 * Declares callbacks for the recent-transactions list: close, open an item with optional pickup
 * information, or toggle selection.
 */
package com.elterel.app.telritro.domain.presentation.recentTransactions

import com.elterel.app.telritro.ui.order.PickupInformation

interface RecentTransactionsCallback {
    fun close()
    fun onItemOpened(position: Int, pickupInformation: PickupInformation?)
    fun onItemUpdated(position: Int, selected: Boolean)

}
