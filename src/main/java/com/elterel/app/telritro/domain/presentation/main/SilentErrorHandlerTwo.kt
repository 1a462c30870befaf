/*
 * Error handler whose body is empty, so every throwable, null included, is dropped.
 */
package com.elterel.app.telritro.domain.presentation.main

object SilentErrorHandlerTwo : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {}
}
