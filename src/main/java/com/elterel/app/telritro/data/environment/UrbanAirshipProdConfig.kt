/*
 * Builds the production Airship SDK options. getConfigOptions feeds the inherited getAppKey() and
 * getAppSecret() into an AirshipConfigOptions builder, and the byte getters hand the stored arrays
 * to UrbanAirshipEnvironment.
 */
package com.elterel.app.telritro.data.environment

import app.environment.UrbanAirshipEnvironment
import com.urbanairship.AirshipConfigOptions

class UrbanAirshipProdConfig: UrbanAirshipEnvironment() {
    private val name = "Urban Airship Prod"
    private val _appKey = "YOUR_AIRSHIP_APP_KEY".toByteArray()
    private val _appSecret = "YOUR_AIRSHIP_APP_SECRET".toByteArray()
    
    /**
     * Unlike the test config, this uses v0 and w0 for key and secret and passes true to n0.
     */
    override fun getConfigOptions(): AirshipConfigOptions {
        return AirshipConfigOptions.Builder()
            .v0(getAppKey())
            .w0(getAppSecret())
            .n0(true)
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
