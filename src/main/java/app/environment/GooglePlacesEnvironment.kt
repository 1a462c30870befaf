/*
 * Subclasses supply encoded key bytes, and getKeyString decodes them with XorCipher on every call.
 */
package app.environment

import com.elterel.app.telritro.data.util.XorCipher

abstract class GooglePlacesEnvironment {
  private var apiKey: String = ""
  abstract fun getKeyBytes(): ByteArray?
  fun getKeyString(): String = XorCipher.xorWithSalt(getKeyBytes())
}
