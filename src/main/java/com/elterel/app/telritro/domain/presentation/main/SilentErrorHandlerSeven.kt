/*
 * Ignores the given throwable, whether null or not, with no effect.
 */
package com.elterel.app.telritro.domain.presentation.main

object SilentErrorHandlerSeven : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {}
}
