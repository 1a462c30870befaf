/*
 * Takes any throwable, null included, and ignores it without side effects.
 */
package com.elterel.app.telritro.domain.presentation.main

object SilentErrorHandlerFive : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
    }
}
