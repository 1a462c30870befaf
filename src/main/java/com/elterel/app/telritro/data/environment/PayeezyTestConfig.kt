/*
 * Supplies Payeezy credentials and a base URL as overrides of PayeezyEnvironment's getters. The
 * URL comes from the constructor, with a certification host as the default. Each credential is a
 * byte array encoded once from a string literal when the config is built.
 */
package com.elterel.app.telritro.data.environment

import app.environment.PayeezyEnvironment

/**
 * A caller can pass another baseURL to point this config at a different host; omitting the
 * argument keeps the default.
 */
class PayeezyTestConfig(private val baseURL: String = "https://api-cert.payeezy.com/"): PayeezyEnvironment() {
    private val name: String = "Payeezy Test"
    /**
     * Kotlin's toByteArray() with no argument encodes as UTF-8.
     */
    private val _apiKey: ByteArray = "YOUR_PAYEEZY_API_KEY".toByteArray()
    private val _token: ByteArray = "YOUR_PAYEEZY_TOKEN".toByteArray()
    private val _apiSecret: ByteArray = "YOUR_PAYEEZY_API_SECRET".toByteArray()
    private val _securityKey: ByteArray = "YOUR_PAYEEZY_SECURITY_KEY".toByteArray()
    private val _taToken: ByteArray = "YOUR_PAYEEZY_TA_TOKEN".toByteArray()
    private val _publicKey: ByteArray = "YOUR_PAYEEZY_PUBLIC_KEY".toByteArray()
    private val _publicKeyHash: ByteArray = "YOUR_PAYEEZY_PUBLIC_KEY_HASH".toByteArray()
    
    override fun getBaseUrl(): String {
        return baseURL
    }
    
    /**
     * The stored array itself is returned, not a copy, so writing into it changes what every later
     * call returns.
     */
    override fun getApiKeyBytes(): ByteArray {
        return _apiKey
    }
    
    override fun getTokenBytes(): ByteArray {
        return _apiSecret
    }
    
    override fun getApiSecretBytes(): ByteArray {
        return _taToken
    }
    
    override fun getSecurityKeyBytes(): ByteArray {
        return _token
    }
}
