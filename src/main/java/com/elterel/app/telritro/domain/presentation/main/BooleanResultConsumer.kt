/*
 * Accepts a nullable Boolean result and ignores it, null included.
 */
package com.elterel.app.telritro.domain.presentation.main

object BooleanResultConsumer : (Boolean?) -> Unit {
    override fun invoke(t: Boolean?) {
        // Nothing to do...
    }
}
