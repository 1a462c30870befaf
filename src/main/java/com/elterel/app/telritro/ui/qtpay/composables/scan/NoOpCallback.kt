/*
 * Behaves like NoOpAction but is a separate object with its own identity.
 */
package com.elterel.app.telritro.ui.qtpay.composables.scan

object NoOpCallback : () -> Unit {
    override fun invoke() {
        // noOp
    }
}
