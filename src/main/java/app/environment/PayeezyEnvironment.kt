/*
 * Subclasses supply the base URL and encoded credential bytes, and each public getter turns one
 * byte array into a string through XorCipher.xorWithSalt on every call, storing nothing.
 */
package app.environment

import com.elterel.app.telritro.data.util.XorCipher

abstract class PayeezyEnvironment {
  private var apiKey: String = ""
  private var token: String = ""
  private var apiSecret: String = ""
  private var securityKey: String = ""
  private var taToken: String = ""
  private var publicKey: String = ""
  private var publicKeyHash: String = ""

  /**
   * Each abstract byte getter may return null, and XorCipher decides how null is handled.
   */
  abstract fun getBaseUrl(): String
  abstract fun getApiKeyBytes(): ByteArray?
  abstract fun getApiSecretBytes(): ByteArray?
  abstract fun getTokenBytes(): ByteArray?
  abstract fun getSecurityKeyBytes(): ByteArray?

  fun getApiKey(): String = XorCipher.xorWithSalt(getApiKeyBytes())
  fun getSecurityKey(): String = XorCipher.xorWithSalt(getApiSecretBytes())
  fun getToken(): String = XorCipher.xorWithSalt(getTokenBytes())
  fun getPublicKey(): String = XorCipher.xorWithSalt(getSecurityKeyBytes())
}
