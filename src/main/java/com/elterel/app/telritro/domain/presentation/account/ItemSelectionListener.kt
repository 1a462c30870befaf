package com.elterel.app.telritro.domain.presentation.account

/**
 * An interface to handle selecting items
 */
interface ItemSelectionListener {
    /**
     * Handle the selection
     */
    fun onItemSelected(selectableAccountItem: SelectableAccountItem, position: Int)
}
