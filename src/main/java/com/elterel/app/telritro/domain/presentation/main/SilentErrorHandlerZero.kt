/*
 * Takes a nullable throwable and does nothing; no error is rethrown or reported.
 */
package com.elterel.app.telritro.domain.presentation.main

object SilentErrorHandlerZero : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {}
}
