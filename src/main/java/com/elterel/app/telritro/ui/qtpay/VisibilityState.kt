/*
 * Lists the three display states: loading, hidden and visible.
 */
package com.elterel.app.telritro.ui.qtpay

enum class VisibilityState {
    loading,
    hidden,
    visible
}
