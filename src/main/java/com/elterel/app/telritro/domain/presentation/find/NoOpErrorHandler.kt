package com.elterel.app.telritro.domain.presentation.find

object NoOpErrorHandler {
    /**
     * Drops the error, so the view is never told about it.
     */
    fun ignoreError(@Suppress("UNUSED_PARAMETER") e: Throwable) {
        // Intentionally empty - no-op error handler
    }
}
