/*
 * Produces the nonce, timestamp and HMAC-SHA256 signature for a payment request. Callers generate
 * the nonce and timestamp first and pass those same strings into computeSignature. The request is
 * serialized to JSON with Gson and appended after the key, nonce, timestamp and merchant token.
 * The result is hashed with the secret, hex encoded, then Base64 encoded.
 */
package com.elterel.app.telritro.data.payment

import android.util.Base64

import app.payment.card.PaymentRequest

import com.google.gson.GsonBuilder

import java.nio.charset.Charset
import java.security.SecureRandom

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

import kotlin.text.Charsets

class HmacPaymentSigner @Inject constructor() : PaymentSigner {

    /**
     * Each byte becomes two lowercase hex digits, so the 32-byte SHA-256 MAC gives 64 characters.
     */
    private fun toHex(bytes: ByteArray): String {
        val hexString = StringBuilder(2 * bytes.size)

        for (i in bytes.indices) {
            val byteString = String.format("%02x", bytes[i])
            hexString.append(byteString)
        }

        return hexString.toString()
    }

    /**
     * HTML escaping is off, so characters such as = or < stay literal in the signed JSON instead
     * of becoming unicode escapes.
     */
    private fun toJson(payload: PaymentRequest) = GsonBuilder().disableHtmlEscaping().create().toJson(payload)

    override fun generateNonce() = Math.abs(SecureRandom().nextLong()).toString()

    /**
     * base64(hex(hmac(apiSecret, apiKey + nonce + timestamp + merchantToken + payment_request_body)))
     */
    override fun computeSignature(apiKey: String, apiSecret: String, payload: PaymentRequest, timestamp: String, nonce: String, merchantToken: Any): String {
        val algorithm = CRYPTO_KEYSPEC

        val sha256Hmac = Mac.getInstance(algorithm)
        val secretKey = SecretKeySpec(apiSecret.toByteArray(Charsets.UTF_8), algorithm)

        sha256Hmac.init(secretKey)
        val requestBody = toJson(payload)
        // merchantToken is typed Any and enters the message through its toString().
        val hashedData = sha256Hmac.doFinal("$apiKey$nonce$timestamp$merchantToken$requestBody".toByteArray(Charset.forName("UTF-8")))
        val hex = toHex(hashedData)
        val hexBytes = hex.toByteArray(Charsets.UTF_8)
        // 64 hex characters, as UTF-8 bytes, encode to 88 Base64 characters; NO_WRAP keeps them on
        // one line.
        return Base64.encodeToString(hexBytes, Base64.NO_WRAP)
    }

    /**
     * Milliseconds since the epoch, as a decimal string.
     */
    override fun generateTimestamp() = System.currentTimeMillis().toString()

    companion object {
        private val CRYPTO_KEYSPEC = "HmacSHA256"
    }
}
