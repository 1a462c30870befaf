/*
 * Consumes a nullable throwable and leaves it unhandled, doing nothing at all.
 */
package com.elterel.app.telritro.domain.presentation.main

object SilentErrorHandlerSix : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {}
}
