/*
 * Accepts a throwable or null and does nothing with it.
 */
package com.elterel.app.telritro.domain.presentation.main

object SilentErrorHandlerEight : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {}
}
