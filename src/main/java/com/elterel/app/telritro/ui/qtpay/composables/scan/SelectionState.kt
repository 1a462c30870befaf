/*
 * Two-value selection flag, with no data or behaviour of its own.
 */
package com.elterel.app.telritro.ui.qtpay.composables.scan

internal enum class SelectionState {
    UNSELECTED, SELECTED
}
