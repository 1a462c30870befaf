/*
 * Builds the test Airship SDK options from this class's key and secret byte arrays, using the
 * inherited getAppKey() and getAppSecret().
 */
package com.elterel.app.telritro.data.environment

import app.environment.UrbanAirshipEnvironment
import com.urbanairship.AirshipConfigOptions

class UrbanAirshipTestConfig: UrbanAirshipEnvironment() {
    private val name = "Urban Airship Test"
    private val _appKey = "YOUR_AIRSHIP_TEST_APP_KEY".toByteArray()
    private val _appSecret = "YOUR_AIRSHIP_TEST_APP_SECRET".toByteArray()
    
    /**
     * Differs from the production config by calling g0 and h0 for key and secret and passing false
     * to n0.
     */
    override fun getConfigOptions(): AirshipConfigOptions {
        return AirshipConfigOptions.Builder()
            .g0(getAppKey())
            .h0(getAppSecret())
            .n0(false)
            .B0(arrayOf("*"))
            .build()
    }
    
    override fun getAppKeyBytes(): ByteArray {
        return _appKey
    }
    
    override fun getAppSecretBytes(): ByteArray {
        return _appSecret
    }
}
