/*
 * Holds optional window-length and request-cap settings, plus endpoint key constants.
 */
package com.elterel.app.telritro.domain.ratelimit

data class RateLimit(
    val maxTimeSpanInSeconds: Int? = null,
    val maxNumberOfRequests: Int? = null
) {
    companion object ENDPOINTS {
        const val TOKENIZE_PAYMENT = "tokenizePayment"
    }
}
