/*
 * Receives a nullable throwable and deliberately performs no action on it.
 */
package com.elterel.app.telritro.domain.presentation.main

object SilentErrorHandlerFour : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        // Nothing to do...
    }
}
