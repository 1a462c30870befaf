/*
 * Wraps a no-argument function and runs it each time this action is invoked.
 */
package com.elterel.app.telritro.domain.presentation.main

internal class SwitchToOrderViewAction(private val switchToAppropriateOrderView: () -> Unit) :
    () -> Unit {

    override fun invoke() {
        switchToAppropriateOrderView()
    }
}
