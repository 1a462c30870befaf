/*
 * Supplies the Payeezy environment with its production base URL and four credentials. Each
 * credential is held as the bytes of a string literal and returned by its own getter. The getters
 * return the stored arrays themselves, so a caller that changes an array changes what later calls
 * return.
 */
package com.elterel.app.telritro.data.environment

import app.environment.PayeezyEnvironment

/**
 * Production Payeezy host; the keys are stored encoded, as in the test config.
 */
class PayeezyProdConfig: PayeezyEnvironment() {
    private val name: String = "Payeezy Prod"
    private val baseURL: String = "https://api.payeezy.com/"
    private val _apiKey: ByteArray = "YOUR_PAYEEZY_PROD_API_KEY".toByteArray()
    private val _token: ByteArray = "YOUR_PAYEEZY_PROD_TOKEN".toByteArray()
    private val _apiSecret: ByteArray = "YOUR_PAYEEZY_PROD_API_SECRET".toByteArray()
    private val _securityKey: ByteArray = "YOUR_PAYEEZY_PROD_SECURITY_KEY".toByteArray()

    /**
     * The base URL ends with a slash, so relative paths resolve under it.
     */
    override fun getBaseUrl(): String {
        return baseURL
    }

    override fun getApiKeyBytes(): ByteArray {
        return _apiKey
    }

    override fun getTokenBytes(): ByteArray {
        return _token
    }

    override fun getApiSecretBytes(): ByteArray {
        return _apiSecret
    }

    override fun getSecurityKeyBytes(): ByteArray {
        return _securityKey
    }
}
