/*
 * Accepts any throwable or null and returns without taking any action.
 */
package com.elterel.app.telritro.domain.presentation.main

object SilentErrorHandlerThree : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {}
}
