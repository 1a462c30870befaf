/*
 * Callback that does nothing when invoked.
 */
package com.elterel.app.telritro.ui.qtpay.composables.scan

object NoOpAction : () -> Unit {
    override fun invoke() {
        // noOp
    }
}
