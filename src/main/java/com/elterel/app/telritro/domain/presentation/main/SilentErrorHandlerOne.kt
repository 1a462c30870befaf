/*
 * Error callback that accepts any throwable or null and does nothing.
 */
package com.elterel.app.telritro.domain.presentation.main

object SilentErrorHandlerOne : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {}
}
