/*
 * Contract for signing payment requests: generate the nonce and timestamp, then pass both into
 * computeSignature with the credentials.
 */
package com.elterel.app.telritro.data.payment

import app.payment.card.PaymentRequest

interface PaymentSigner {
    fun generateNonce(): String
    fun computeSignature(apiKey: String, apiSecret: String, payload: PaymentRequest, timestamp: String, nonce: String, merchantToken: Any): String
    fun generateTimestamp(): String
}
