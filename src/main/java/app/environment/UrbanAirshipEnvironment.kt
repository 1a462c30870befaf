/*
 * Per-environment Airship settings: subclasses provide the config options and encoded key bytes,
 * and the getters decode those bytes with XorCipher on each call.
 */
package app.environment

import com.elterel.app.telritro.data.util.XorCipher

abstract class UrbanAirshipEnvironment {
  private var appKey: String = ""
  private var appSecret: String = ""

  abstract fun getConfigOptions(): com.urbanairship.AirshipConfigOptions
  abstract fun getAppKeyBytes(): ByteArray?
  abstract fun getAppSecretBytes(): ByteArray?

  fun getAppKey(): String = XorCipher.xorWithSalt(getAppKeyBytes())
  fun getAppSecret(): String = XorCipher.xorWithSalt(getAppSecretBytes())

}
